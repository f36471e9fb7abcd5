/*
 * Shows one voucher's amount and expiry date. newInstance packs the voucher into the arguments
 * bundle, with the validity already formatted as a String. onCreateCustomView reads those
 * arguments back, formats the price and expiry text, records an analytics open event and wires the
 * FAQ link to the Delegate from attachCallback. The binding is valid only between
 * onCreateCustomView and onDestroyView.
 */
package com.landavik.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.FragmentVoucherDetailBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.LandavikDateTimeFormatter
import com.landavik.util.setThrottledOnClickListener
import com.landavik.vouchers.Voucher

class MenuVoucherDialog : StandardNewDialogFragment() {

  private var _binding: FragmentVoucherDetailBinding? = null
  private val binding
    get() = _binding!!

  /**
   * Copies of the arguments, refilled each time the view is created.
   */
  private var faqUrl: String? = null
  private var amount: Int = 0
  private var currency: String? = null
  private var validity: String? = null

  private lateinit var delegate: Delegate

  override fun onCreateCustomView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentVoucherDetailBinding.inflate(inflater, parent, false)
    // Tracked on each view creation, so a recreated view logs the open event again.
    AnalyticsManager.track(AnalyticsKey.VOUCHER_PAGE_OPEN)
    hideLine()

    // This dialog layout consumes clicks.
    binding.voucherDetailLayout.setOnClickListener(null)

    // If there are no arguments, the amount falls back to 0 and currency and validity stay null.
    amount = arguments?.getInt(ARG_AMOUNT, 0) ?: 0
    currency = arguments?.getString(ARG_CURRENCY)
    validity = arguments?.getString(ARG_VALIDITY)
    faqUrl = arguments?.getString(ARG_FAQ_URL)

    val price =
        BookingPriceFormatter.formatPrice(amount, currency, "", showDecimals = false)
    binding.voucherPrice.text = price
    binding.voucherExpiryDate.text =
        getString(R.string.menu_voucher_detail_expiry_text, validity)

    // Throttled, so the FAQ navigation is not repeated by rapid taps. The delegate must already be
    // attached.
    binding.voucherInfoFaq.setThrottledOnClickListener { delegate.navigateToVoucherFaq() }
    return binding.root
  }

  override fun onInject(fragmentInjector: FragmentInjector) {
    super.onInject(fragmentInjector)
    // The base injection runs first, then this fragment's own members are injected.
    fragmentInjector.inject(this)
  }

  override fun attachCallback(callback: Any?): Boolean =
      if (callback is Delegate) {
        delegate = callback
        true
      } else {
        false
      }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the views. Any binding access after this point throws.
    _binding = null
  }

  interface Delegate {
    fun navigateToVoucherFaq()
  }

  override fun getDialogTag() = DIALOG_TAG

  /**
   * The button, cancel and dismiss hooks are deliberately no-ops, because this dialog only reacts
   * to the FAQ link.
   */
  override fun onButtonClicked(view: View, index: Int) {}

  override fun onCancel() {}

  override fun onDismiss() {}

  companion object {
    /**
     * The value returned by getDialogTag.
     */
    const val DIALOG_TAG = "MenuVoucherFragment"

    private const val ARG_AMOUNT = "ARG_AMOUNT"
    private const val ARG_CURRENCY = "ARG_CURRENCY"
    private const val ARG_VALIDITY = "ARG_VALIDITY"
    private const val ARG_FAQ_URL = "ARG_FAQ_URL"

    fun newInstance(voucher: Voucher, faqUrl: String) = MenuVoucherDialog().apply {
      arguments = Bundle().apply {
        putString(ARG_FAQ_URL, faqUrl)
        putString(ARG_CURRENCY, voucher.currency)
        // Stored as an Int, and read back in onCreateCustomView with getInt, defaulting to 0.
        putInt(ARG_AMOUNT, voucher.amount.toInt())
        // Formatted at creation time, so the bundle holds a plain String and the dialog needs no
        // date types.
        putString(
          ARG_VALIDITY,
          JodaDateTimeFormatter.formatDateDefaultLocale(
            LandavikDateTimeFormatter.Formatter.ExtendedCompleteDate,
            voucher.validity
          )
        )
      }
    }
  }
}
