/*
 * Lets the user change their full name in one text field and save it through the presenter. The
 * presenter fills the field through setProfileUser. The save button sends the current text to
 * saveClicked. The presenter then drives showLoader, hideLoader, showError and finally
 * onNameSaved, which goes back to the previous screen. The keyboard opens only after the top-bar
 * transition ends with the view still alive, and it is hidden when the fragment stops.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landavik.R
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuProfileEditNameFragmentBinding
import com.landavik.user.UserEntity
import com.landavik.util.KeyboardUtil
import com.landavik.util.TextWatcherAdapter

class MenuProfileEditNameFragment :
    BaseFragment(),
    MenuProfileEditNamePresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    private val presenter: MenuProfileEditNamePresenter by mvpPresenters { this }

    private var _binding: MenuProfileEditNameFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuProfileEditNameFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Save stays enabled only while the text has a non-whitespace character; "  " disables it.
        // setSaveButtonEnabled from the presenter can also change it, and the latest call wins.
        binding.nameEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                binding.saveButton.isEnabled = editable.isNotBlank()
            }
        })

        binding.saveButton.setOnClickListener {
            // The raw text is sent, including any leading or trailing spaces.
            presenter.saveClicked(binding.nameEditText.text.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun setProfileUser(userEntity: UserEntity?) {
        val name: String? = userEntity?.fullName
        // setText fires the watcher above, so the save button state follows the loaded name; a
        // null name leaves the field empty and save disabled.
        binding.nameEditText.setText(name)
        binding.nameEditText.requestFocus()
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    override fun showLoader() {
        // Clearing the label makes room for the progress indicator inside the button, and any
        // earlier error is hidden while the new attempt runs; hideLoader restores the label.
        binding.saveButton.text = ""
        binding.sendButtonProgress.isVisible = true
        binding.errorText.isVisible = false
    }

    override fun hideLoader() {
        binding.saveButton.setText(R.string.save)
        binding.sendButtonProgress.isVisible = false
    }

    override fun showError() {
        binding.errorText.isVisible = true
    }

    override fun onNameSaved() {
        requireActivity().onBackPressed()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super.onTransitionEnded(viewDestroyed)
        // When the view is already gone, binding would throw, so focus and keyboard are skipped.
        if (viewDestroyed) {
            return
        }
        binding.nameEditText.requestFocus()
        KeyboardUtil.showKeyboard(binding.nameEditText)
    }
}
