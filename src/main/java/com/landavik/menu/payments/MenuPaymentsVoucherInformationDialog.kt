/*
 * Shows a voucher information dialog whose only interactive part is the FAQ link. That link is
 * forwarded to the MenuVoucherDialog.Delegate that attachCallback accepted.
 */
package com.landavik.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.FragmentVoucherInformationBinding

class MenuPaymentsVoucherInformationDialog : StandardNewDialogFragment() {

  private var _binding: FragmentVoucherInformationBinding? = null
  private val binding
    get() = _binding!!

  /**
   * Set only by attachCallback. If no Delegate was accepted before the FAQ link is tapped, reading
   * this lateinit property throws.
   */
  private lateinit var delegate: MenuVoucherDialog.Delegate

  /**
   * Returns true only when the callback implements the delegate, so the caller can tell whether it
   * was attached.
   */
  override fun attachCallback(callback: Any?): Boolean =
      if (callback is MenuVoucherDialog.Delegate) {
        delegate = callback
        true
      } else {
        false
      }

  override fun onCreateCustomView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentVoucherInformationBinding.inflate(inflater, parent, false)
    hideLine()
    binding.voucherInfoFaq.setOnClickListener { delegate.navigateToVoucherFaq() }
    return binding.root
  }

  companion object {
    /**
     * Takes no arguments, because the dialog content comes entirely from its layout.
     */
    fun newInstance() =
        MenuPaymentsVoucherInformationDialog()
  }
}
