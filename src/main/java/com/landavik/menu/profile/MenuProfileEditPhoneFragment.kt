/*
 * Lets the user edit their phone number: the presenter pushes a PhoneNumber in through
 * setPhoneNumber, and the fragment sends the raw field text back through saveClicked. When
 * SupportedCountries has an entry for the number's country code, the field shows that country's
 * flag and formats typing with a region-specific watcher. Otherwise it shows a "+code" prefix and
 * leaves the digits unformatted. Tapping the flag or the prefix opens a country picker whose
 * delegate is the presenter, and the presenter re-renders the field through setPhoneNumber. The
 * keyboard is raised when the entry transition ends and hidden when the fragment stops.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarManager
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.content.booking.dialog.SelectCountryCodeDialog
import com.landavik.content.booking.dialog.SupportedCountries
import com.landavik.content.booking.dialog.VerifyPhoneNumberDialog
import com.landavik.databinding.MenuProfileEditPhoneFragmentBinding
import com.landavik.di.FragmentInjector
import com.landavik.util.KeyboardUtil
import com.landavik.util.TextWatcherAdapter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

class MenuProfileEditPhoneFragment : BaseFragment(), MenuProfileEditPhonePresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite
        )
    ), TopBarTransitionListener {

    /**
     * Set in onCreateView; the binding getter below goes through checkNotNull, so it throws
     * IllegalStateException whenever this is null, such as before onCreateView.
     */
    private var _binding: MenuProfileEditPhoneFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val presenter: MenuProfileEditPhonePresenter by mvpPresenters { this }
    /**
     * The watcher currently attached for country formatting, kept so setPhoneNumber can detach it
     * before adding a new one or when it switches to a country without an entry.
     */
    private var phoneNumberFormattingTextWatcher: PhoneNumberFormattingTextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuProfileEditPhoneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any edit clears the shown error, and save is enabled only while the text has a
        // non-whitespace character; for example, "   " leaves save disabled.
        binding.phoneEditText.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                hidePhoneNumberError()
                binding.saveButton.isEnabled = !s.isBlank()
            }
        })

        binding.saveButton.setOnClickListener {
            // Passes the text as shown, formatting included; the presenter strips non-digits
            // itself.
            presenter.saveClicked(binding.phoneEditText.text.toString())
        }

        // The flag icon (country found) and the "+code" prefix (country not found) open the same
        // picker, so whichever one is visible acts as the country selector.
        binding.phoneInputLayout.setStartIconOnClickListener { showPhoneCodeDialog() }
        binding.phoneInputLayout.prefixTextView.setOnClickListener { showPhoneCodeDialog() }
    }

    override fun onStop() {
        super.onStop()

        // Hides the soft keyboard every time the fragment stops, so it is not left open after this
        // screen.
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun onFragmentAttachedToChildFragmentManager(fragment: Fragment) {
        // Wires the presenter as the verify-dialog callbacks on each fragment attached to the
        // child fragment manager.
        VerifyPhoneNumberDialog.attachCallbacks(fragment, presenter)
    }

    override fun setPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
        val countryCode = phoneNumber.countryCode
        val country = SupportedCountries(context).getByCountryCode(countryCode)
        // A national number of 0 means there is no number yet, such as the presenter's default
        // that carries only a country code, so the field is cleared.
        if (phoneNumber.nationalNumber > 0) {
            // With a known country the field gets libphonenumber's NATIONAL format, for example
            // (202) 555-0123 for a US number; without one it gets the bare digits, such as
            // 2025550123.
            if (country != null) {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                binding.phoneEditText.setText(
                    phoneNumberUtil.format(
                        phoneNumber,
                        PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                    )
                )
            } else {
                binding.phoneEditText.setText(phoneNumber.nationalNumber.toString())
            }
        } else {
            binding.phoneEditText.setText("")
        }
        binding.phoneEditText.requestFocus()

        if (country != null) {
            binding.phoneInputLayout.setStartIconDrawable(country.flagResKey)
            // The flag stands in for the textual prefix, so the prefix is cleared.
            binding.phoneInputLayout.prefixText = ""
            // Only one formatting watcher may be attached at a time
            if (phoneNumberFormattingTextWatcher != null) {
                binding.phoneEditText.removeTextChangedListener(phoneNumberFormattingTextWatcher)
            }
            // Built with the country's region code so digits are formatted for that region as the
            // user types.
            phoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher(country.regionCode)
            binding.phoneEditText.addTextChangedListener(phoneNumberFormattingTextWatcher)
        } else {
            binding.phoneInputLayout.setStartIconDrawable(null)
            // For example, country code 354 gives the prefix "+354"; Locale.US keeps the digits
            // ASCII whatever the device locale.
            binding.phoneInputLayout.setPrefixText(String.format(Locale.US, "+%s", countryCode))

            // Detaching the watcher leaves typed digits unformatted for a country without an
            // entry.
            if (phoneNumberFormattingTextWatcher != null) {
                binding.phoneEditText.removeTextChangedListener(phoneNumberFormattingTextWatcher)
            }
        }
    }

    private fun showPhoneCodeDialog() {
        // The keyboard is hidden before the picker is shown.
        KeyboardUtil.hideKeyboard(binding.phoneEditText)

        // The presenter is the dialog's delegate, so a chosen code reaches onCountryCodeSelected.
        val dialog = SelectCountryCodeDialog.newInstance(presenter)
        dialog.show(childFragmentManager, null)
    }

    override fun openVerification(phoneNumber: Phonenumber.PhoneNumber) {
        transitionToFragment(MenuVerifyPhoneNumberFragment.newInstance(phoneNumber))
    }

    override fun showPhoneNumberRequiredError() {
        binding.phoneInputLayout.error = getString(R.string.required)
    }

    override fun showPhoneNumberValidationError() {
        binding.phoneInputLayout.error = getString(R.string.error_phone_invalid)
    }

    override fun hidePhoneNumberError() {
        binding.phoneInputLayout.error = ""
    }

    override fun returnBack() {
        // Leaves the screen through the activity's normal back handling.
        requireActivity().onBackPressed()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super<TopBarTransitionListener>.onTransitionEnded(viewDestroyed)
        // When the view is already gone, the focus and keyboard request is skipped.
        if (viewDestroyed) {
            return
        }
        binding.phoneEditText.requestFocus()
        KeyboardUtil.showKeyboard(binding.phoneEditText)
    }
}
