/*
 * Serves as the abstract base for a screen shown when an email address is already taken. It
 * inflates a view binding and shows a header built from the email passed in the arguments. Two
 * throttled buttons call subclass hooks: one to add a different email and one to log in with this
 * email. Callers build the arguments with args(email). The binding is valid only between
 * onCreateView and onDestroyView, and top-bar transitions disable both buttons until the
 * transition ends.
 */
package com.landavik.user.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.databinding.FragmentAddDuplicateEmailBinding
import com.landavik.util.setThrottledOnClickListener

abstract class BaseAddDuplicateEmailFragment : BaseFragment(), TopBarTransitionListener {

    companion object {
        protected const val ARG_EMAIL = "ARG_EMAIL"

        /**
         * The email stored here is read back in onViewCreated.
         */
        fun args(email: String) = Bundle().apply {
            putString(ARG_EMAIL, email)
        }
    }

    private var _binding: FragmentAddDuplicateEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddDuplicateEmailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument yields an empty email, not null.
        val email = arguments?.getString(ARG_EMAIL).orEmpty()

        binding.addDuplicateEmailAddEmailButton.setThrottledOnClickListener { onAddEmailClicked() }
        // The email is read once at view creation and passed to each login click.
        binding.addDuplicateEmailLoginButton.setThrottledOnClickListener { onLoginClicked(email) }

        // The string resource is formatted with the email as its argument.
        val emailNotAvailableMessage = AndroidTranslate(requireContext()).fromId(
            R.string.add_duplicate_email_login_header,
            email
        )
        binding.addDuplicateEmailLoginHeader.setText(emailNotAvailableMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    abstract fun onAddEmailClicked()

    abstract fun onLoginClicked(email: String)

    protected fun setInputEnabled(enabled: Boolean) {
        binding.addDuplicateEmailAddEmailButton.isEnabled = enabled
        binding.addDuplicateEmailLoginButton.isEnabled = enabled
    }

    override fun onTransitionStarted() {
        setInputEnabled(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Returning early avoids reading the binding after the view is destroyed, which would
        // throw.
        if (viewDestroyed) return
        setInputEnabled(true)
    }
}
