/*
 * Collects a voucher code in a dialog, checks it locally and passes it to AddVoucherPresenter,
 * then reacts to whichever of the presenter's two callbacks comes back. A press of the dialog
 * button reads and trims the field. A blank code gets a "required" error; any other code disables
 * the input layout and goes to presenter.addVoucherCode. onAddCodeSuccess tracks the event, shows
 * a toast, notifies the optional Delegate and dismisses the dialog. onInvalidCode re-enables the
 * field and shows an error. The binding exists only between onCreateCustomView and onDestroyView.
 */
package com.landavik.vouchers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.databinding.DialogAddVoucherBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.Translate
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.toStringOrEmpty
import com.landavik.vouchers.Voucher
import javax.inject.Inject

class AddVoucherDialog : StandardDialogFragment(), AddVoucherPresenter.View {

    /**
     * The presenter gets this dialog as its View; the cast cannot fail because the class
     * implements AddVoucherPresenter.View.
     */
    private val presenter: AddVoucherPresenter by mvpPresenters(AddVoucherPresenter::class.java) {
        this as AddVoucherPresenter.View
    }

    @Inject
    lateinit var translator: Translate

    private var _binding: DialogAddVoucherBinding? = null
    /**
     * Throws outside the view lifetime; onInvalidCode and onButtonClicked read it, so they must
     * only run while the view exists.
     */
    private val binding: DialogAddVoucherBinding
        get() = _binding!!

    /**
     * Stays null unless attachCallback received a Delegate; even then the success path still shows
     * the toast and dismisses.
     */
    private var delegate: Delegate? = null

    interface Delegate {
        fun onAddCodeSuccess(voucher: Voucher)
    }

    companion object {
        fun newInstance(): AddVoucherDialog {
            return AddVoucherDialog().apply {
                // Only one button is configured, and onButtonClicked ignores its index, so any
                // button press submits the code.
                arguments = StandardDialogFragment.BundleBuilder()
                    .addHeader(R.string.voucher_add_code_dialog_title)
                    .addButton(R.string.add_button, R.color.azure, R.color.azure_12)
                    .build()
            }
        }
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_CODE_OPEN)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAddVoucherBinding.inflate(inflater, parent, false)
        // Any edit clears the "required" or "invalid" error left by an earlier attempt.
        binding.dialogAddVoucherCodeText.addAfterTextChangedListener {
            binding.dialogAddVoucherCodeLayout.error = null
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Accepts only Delegate implementations and returns false for anything else; a later accepted
     * callback replaces the earlier one.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return false
    }

    override fun onAddCodeSuccess(voucher: Voucher) {
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_CODE_SUCCESS)
        Toast.makeText(context, R.string.voucher_add_code_success, Toast.LENGTH_SHORT).show()
        delegate?.onAddCodeSuccess(voucher)
        dismiss()
    }

    override fun onInvalidCode() {
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_CODE_FAIL)
        // Undoes the disabling done in onButtonClicked so the user can correct the code.
        binding.dialogAddVoucherCodeLayout.isEnabled = true
        binding.dialogAddVoucherCodeLayout.error = translator.fromId(R.string.error_code_invalid)
    }

    override fun onButtonClicked(view: View, index: Int) {
        // The predicate strips spaces and control characters at both ends: "  AB12\n" becomes
        // "AB12", and "   " becomes empty.
        val code = binding.dialogAddVoucherCodeText.toStringOrEmpty().trim { it <= ' ' }

        if (code.isEmpty()) {
            binding.dialogAddVoucherCodeLayout.error = translator.fromId(R.string.required)
            return
        }

        // The field stays disabled while the presenter works; only onInvalidCode turns it back on,
        // because success dismisses the dialog.
        binding.dialogAddVoucherCodeLayout.isEnabled = false
        presenter.addVoucherCode(code)
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    override fun getDialogTag(): String? {
        return null
    }

    override fun onCancel() {
    }

    override fun onDismiss() {
    }
}
