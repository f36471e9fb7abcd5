/*
 * A confirmation dialog for removing a saved payment. newInstance stores the payment id, and the
 * confirm button hands it to the injected PaymentRemovalPresenter. The presenter reports back
 * through the View methods, and both the success and error results are passed to the Delegate
 * before the dialog dismisses itself. The presenter holds this view from onCreate until onDestroy.
 */
package com.landavik.menu.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landavik.R
import com.landavik.content.dialog.GenericModalDialog
import com.landavik.databinding.PaymentRemovalDialogBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

class PaymentRemovalDialog : GenericModalDialog(), PaymentRemovalPresenter.View {

  private var _binding: PaymentRemovalDialogBinding? = null
  private val binding
    get() = _binding!!

  /**
   * onCreate calls setView on this, so injection through onInject must have run before then.
   */
  @Inject lateinit var presenter: PaymentRemovalPresenter

  private lateinit var delegate: Delegate

  override fun onInject(fragmentInjector: FragmentInjector) {
    super.onInject(fragmentInjector)
    fragmentInjector.inject(this)
  }

  override fun attachCallback(callback: Any): Boolean =
      if (callback is Delegate) {
        delegate = callback
        true
      } else {
        false
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.setView(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaching prevents the presenter from calling back into a destroyed dialog.
    presenter.setView(null)
  }

  override fun onCreateCustomView(
      inflater: LayoutInflater,
      parent: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated with the activity's layoutInflater rather than the one passed in, and not attached
    // to parent.
    _binding = PaymentRemovalDialogBinding.inflate(requireActivity().layoutInflater, parent, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.backButton.setOnClickListener { dismiss() }
    // requireArguments throws if the dialog was built without newInstance. A missing key yields 0.
    val paymentId = requireArguments().getInt(ARG_PAYMENT_ID)
    binding.confirmRemovalButton.setOnClickListener { presenter.onConfirmClicked(paymentId) }
  }

  /**
   * The button label is cleared and a progress indicator shown in its place. Disabling the back
   * button stops the dialog being closed that way while removal runs.
   */
  override fun showLoader(show: Boolean) {
    binding.confirmRemovalButton.text = ""
    binding.confirmRemovalProgress.isVisible = true
    binding.backButton.isEnabled = false
  }

  /**
   * The delegate is told first, then the dialog is dismissed. Both result paths end with the
   * dialog closed.
   */
  override fun showPaymentDeleted() {
    delegate.showPaymentDeleted()
    dismiss()
  }

  override fun showPaymentDeletedError(text: String) {
    delegate.showPaymentDeletedError(text)
    dismiss()
  }

  override fun getTheme(): Int = R.style.LandavikTheme

  companion object {
    const val DIALOG_TAG = "MenuResultDialog"
    private const val ARG_PAYMENT_ID = "ARG_PAYMENT_ID"

    fun newInstance(paymentId: Int) =
        PaymentRemovalDialog().apply {
          arguments = Bundle().apply { putInt(ARG_PAYMENT_ID, paymentId) }
        }
  }

  /**
   * Must be supplied through attachCallback before the presenter reports a result, otherwise the
   * lateinit delegate access throws.
   */
  interface Delegate {
    fun showPaymentDeleted()
    fun showPaymentDeletedError(text: String)
  }
}
