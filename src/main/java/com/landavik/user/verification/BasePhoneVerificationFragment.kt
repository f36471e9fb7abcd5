/*
 * Base fragment for entering an SMS verification code for a phone number passed in its arguments.
 * onCreate reads the PhoneNumber and hands it, with delegate, to the presenter. onViewCreated
 * wires the pincode field and the resend and change-number buttons to the presenter, and the View
 * callbacks below update the binding in return. The binding exists only between onCreateView and
 * onDestroyView, so presenter callbacks that touch it must arrive within that window. args builds
 * the bundle that onCreate requires.
 */
package com.landavik.user.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.databinding.FragmentVerifyPhoneNumberBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.resource.StringKey
import com.landavik.util.setThrottledOnClickListener
import com.landavik.util.showIf
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

abstract class BasePhoneVerificationFragment : BaseFragment(), InjectableFragment,
    BasePhoneVerificationPresenter.View, TopBarTransitionListener {
    private var _binding: FragmentVerifyPhoneNumberBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    private val presenter: BasePhoneVerificationPresenter by mvpPresenters { this }
    private lateinit var phoneNumber: PhoneNumber

    /**
     * Open so subclasses can supply their own Delegate; it is passed to the presenter only once,
     * in onCreate.
     */
    open val delegate = BasePhoneVerificationPresenter.Delegate()

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when there are no arguments, and the cast fails when ARG_PHONE
        // is absent, so the fragment must be created with args.
        phoneNumber = requireArguments().getSerializable(ARG_PHONE) as PhoneNumber
        presenter.init(delegate, phoneNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentVerifyPhonePincode.setDelegate { code ->
            presenter.onCodeEntered(code)
        }

        // The description string receives the number in national format as its argument; the !!
        // throws if the formatter returns null.
        binding.fragmentVerifyPhoneSubheader.setText(
            StringKey.fromId(
                R.string.fullscreen_verify_phone_description,
                StringKey.fromValue(
                    PhoneNumbersHelper.formatPhoneNumberAsNational(phoneNumber)!!
                )
            ).toString(AndroidTranslate(requireContext()))
        )

        // Each button disables itself on click. Send SMS is re-enabled by showRequestSent, while
        // change-phone comes back only through setInputEnabled(true), for example when a
        // transition ends.
        binding.fragmentVerifyPhoneSendSms.setThrottledOnClickListener {
            binding.fragmentVerifyPhoneSendSms.isEnabled = false
            presenter.onResendPressed()
        }

        binding.fragmentVerifyPhoneChangePhone.setThrottledOnClickListener {
            binding.fragmentVerifyPhoneChangePhone.isEnabled = false
            presenter.onChangePhoneNumber()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Left empty, so the remaining resend time is not shown.
     */
    override fun showResendTimeLeft(resendTimeLeft: Int) {
    }

    /**
     * The pincode is locked while the loader is visible, so no new code can be entered during a
     * request.
     */
    override fun showLoader(show: Boolean) {
        binding.fragmentVerifyPhoneProgress.showIf(show)
        binding.fragmentVerifyPhonePincode.isEnabled = !show
    }

    override fun showVerifyUserFailed() {
        binding.fragmentVerifyPhonePincode.invalidPincode()
        binding.fragmentVerifyPhonePincode.requestFocus()
    }

    /**
     * Unlike showVerifyUserFailed, focus is not requested; a short toast reports the missing
     * connection.
     */
    override fun showVerifyUserFailedNoNetwork() {
        binding.fragmentVerifyPhonePincode.invalidPincode()
        Toast.makeText(context, R.string.error_api_no_connection, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showRequestSent() {
        binding.fragmentVerifyPhoneSendSms.isEnabled = true
        Toast.makeText(context, R.string.sms_sent, Toast.LENGTH_LONG).show()
    }

    override fun onVerificationCodeReceived(code: String) {
        binding.fragmentVerifyPhonePincode.setNumber(code)
    }

    /**
     * Switches all three inputs together; the transition callbacks use it to block input while the
     * screen animates.
     */
    protected fun setInputEnabled(enabled: Boolean) {
        binding.fragmentVerifyPhonePincode.isEnabled = enabled
        binding.fragmentVerifyPhoneChangePhone.isEnabled = enabled
        binding.fragmentVerifyPhoneSendSms.isEnabled = enabled
    }

    override fun onTransitionStarted() {
        setInputEnabled(false)
    }

    /**
     * After a transition that leaves the view alive, input is restored and the keyboard opens on
     * the pincode field.
     */
    override fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) return

        setInputEnabled(true)
        binding.fragmentVerifyPhonePincode.showKeyboardAndGetFocus()
    }

    companion object {
        /**
         * Key under which args stores the number and onCreate reads it back.
         */
        private const val ARG_PHONE = "com.landavik.user.verification.PHONE"

        fun args(phoneNumber: PhoneNumber) = Bundle().apply {
            putSerializable(ARG_PHONE, phoneNumber)
        }
    }
}
