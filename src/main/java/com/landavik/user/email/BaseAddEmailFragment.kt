/*
 * A base screen where the user types an email address and saves it. Subclasses supply the header,
 * the description, an optional logo and the delegate. onCreate hands the delegate to the presenter
 * before any view exists. onViewCreated fills in the texts, then sends each text change and save
 * click to the presenter. The presenter answers through setSaveButtonState, setEmailInputState and
 * showSaveFailedError. Those callbacks touch the binding, so they only work between onCreateView
 * and onDestroyView.
 */
package com.landavik.user.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentAddEmailBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.setThrottledOnClickListener

abstract class BaseAddEmailFragment : BaseFragment(), InjectableFragment, AddEmailPresenter.View, TopBarTransitionListener {

    protected val presenter: AddEmailPresenter by mvpPresenters { this }

    private var _binding: FragmentAddEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every presenter callback must
     * arrive while the view exists.
     */
    protected val binding get() = _binding!!

    @get:StringRes
    abstract val headerRes: Int

    /**
     * Called from onViewCreated after the binding exists; implementations may use
     * setDescriptionFromResource.
     */
    abstract fun setDescription()

    /**
     * Read in onCreate, before any view is created, so it must not depend on the binding.
     */
    abstract val delegate: AddEmailPresenter.Delegate

    // 0 means no logo is shown
    @DrawableRes
    open val logoRes: Int = 0

    protected fun setDescriptionFromResource(@StringRes res: Int) {
        binding.addEmailDescription.setText(res)
    }

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the delegate is attached before any text or click event
        // can reach the presenter.
        presenter.init(delegate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addEmailHeader.setText(headerRes)
        setDescription()
        // Each edit sends the whole current text, not just the change.
        binding.addEmailInputText.addAfterTextChangedListener { presenter.setEmail(it) }
        binding.addEmailSaveButton.setThrottledOnClickListener { presenter.saveButtonClicked() }
        // With logoRes of 0 the logo view keeps whatever visibility the layout gives it.
        if (logoRes != 0) {
            binding.addEmailLogo.isVisible = true
            binding.addEmailLogo.setImageResource(logoRes)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view; later callbacks
        // through binding would throw.
        _binding = null
    }

    override fun setSaveButtonState(saveButtonState: ViewState) {
        // The ViewState applies itself to both the button and its progress view.
        saveButtonState.decorate(binding.addEmailSaveButton, binding.addEmailSaveButtonProgress)
    }

    override fun setEmailInputState(emailInputState: TextInputState) {
        emailInputState.decorate(binding.addEmailInputLayout)
    }

    override fun showSaveFailedError() {
        Toast.makeText(requireContext(), com.landavik.R.string.add_email_failed_to_add, Toast.LENGTH_LONG).show()
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)
    }
}
