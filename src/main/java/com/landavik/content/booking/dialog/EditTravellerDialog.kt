/*
 * Builds the name field and the phone field from the starting contact info, using the presenter to
 * split its number into a country code and a national number. Both fields are checked only when
 * save is tapped. The phone field and the country list report back through their Delegate
 * interfaces, which update the views kept in binding. Save parses the number with the chosen
 * country code and shows or clears both errors. Only when both are valid does it return a
 * ContactInfo and close.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.booking.ContactInfo
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.customviews.PhoneNumberInputField
import com.landavik.databinding.DialogEditTravellerBinding
import com.landavik.di.FragmentInjector
import javax.inject.Inject

/**
 * Asks for the name and mobile number of the one who travels, filled in from the ContactInfo in
 * ARGUMENT_CONTACT_INFO when there is one. Tapping the country code offers the supported
 * countries. A valid name and number go back as a fragment result under REQUEST_KEY.
 */
class EditTravellerDialog : BaseDialogFragment(), PhoneNumberInputField.Delegate,
    SelectCountryCodeDialog.Delegate {

    @Inject
    lateinit var editTravellerPresenter: EditTravellerPresenter

    /**
     * Kept so the phone and country callbacks, which arrive after onCreateDialog returns, can
     * reach the views. onDestroy clears it, and callbacks after that change nothing.
     */
    private var binding: DialogEditTravellerBinding? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Every fragment attached to the child manager, such as the country list opened by
        // onClickCountry, gets this dialog as its callback, so a choice comes back to
        // onCountryCodeSelected.
        SelectCountryCodeDialog.attachCallbacks(fragment, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogEditTravellerBinding.inflate(layoutInflater)
        this.binding = binding
        @Suppress("DEPRECATION")
        val contactInfo = arguments?.getSerializable(ARGUMENT_CONTACT_INFO) as? ContactInfo
        binding.dialogEditTravellerNameText.setText(contactInfo?.fullName.orEmpty())
        binding.dialogEditTravellerPhone.setCountryCode(editTravellerPresenter.countryCodeOf(contactInfo))
        binding.dialogEditTravellerPhone.setPhoneNumber(editTravellerPresenter.nationalNumberOf(contactInfo))
        binding.dialogEditTravellerPhone.setDelegate(this)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.close, null)
            .create()
        // The save button is wired after showing, so invalid input keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { save(binding) }
        }
        return dialog
    }

    private fun save(binding: DialogEditTravellerBinding) {
        // The name is checked untrimmed, since isNameValid rejects blank text anyway; it is
        // trimmed later when split into first and last name.
        val name = binding.dialogEditTravellerNameText.text?.toString().orEmpty()
        val phoneField = binding.dialogEditTravellerPhone
        val phoneNumber = editTravellerPresenter.parsePhoneNumber(phoneField.phoneNumber, phoneField.countryCode)
        val nameValid = editTravellerPresenter.isNameValid(name)
        val phoneValid = editTravellerPresenter.isPhoneNumberValid(phoneNumber)
        binding.dialogEditTravellerNameLayout.error = if (nameValid) null else getString(R.string.required)
        phoneField.showError(if (phoneValid) null else getString(R.string.error_phone_invalid))
        if (nameValid && phoneValid) {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_CONTACT_INFO to editTravellerPresenter.createContactInfo(name, phoneNumber))
            )
            dismiss()
        }
    }

    override fun onPhoneNumberUpdated(phoneNumber: String, isValid: Boolean) {
        // Only a valid number clears the error while typing; an invalid one shows no error until
        // save is tapped.
        if (isValid) {
            binding?.dialogEditTravellerPhone?.showError(null)
        }
    }

    override fun onCountryCodeUpdated(countryCode: Int) {
    }

    override fun onClickCountry() {
        SelectCountryCodeDialog().show(childFragmentManager, SelectCountryCodeDialog::class.java.simpleName)
    }

    override fun onCountryCodeSelected(countryCode: Int) {
        binding?.dialogEditTravellerPhone?.setCountryCode(countryCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val REQUEST_KEY = "EditTravellerDialog"
        /** The ContactInfo to start from; none for a new traveller. */
        const val ARGUMENT_CONTACT_INFO = "ARGUMENT_CONTACT_INFO"
        /** The ContactInfo entered. */
        const val RESULT_CONTACT_INFO = "RESULT_CONTACT_INFO"
    }
}
