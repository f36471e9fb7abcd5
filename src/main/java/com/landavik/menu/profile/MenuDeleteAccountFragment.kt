/*
 * Shows the delete-account screen: a top bar with back navigation, a delete button and a text
 * block with one clickable terms link. User actions go to MenuDeleteAccountPresenter, which calls
 * back through its View interface to open the terms page in MenuWebFragment or to show
 * DeleteAccountDialog. The view binding is created in onCreateView and then read through a
 * non-null accessor.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuProfileDeleteAccountFragmentBinding
import com.landavik.menu.DeleteAccountDialog
import com.landavik.menu.MenuWebFragment
import com.landavik.util.KeyboardUtil
import com.landavik.util.clickableSpan

class MenuDeleteAccountFragment : BaseFragment(),
    MenuDeleteAccountPresenter.View,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType       = TopBarNavigationType.BACK,
            style                = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    /**
     * Supplied by the base fragment's mvpPresenters delegate, which is given a lambda returning
     * this fragment.
     */
    private val presenter    : MenuDeleteAccountPresenter by mvpPresenters { this }

    private var _binding: MenuProfileDeleteAccountFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: MenuProfileDeleteAccountFragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuProfileDeleteAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.DELETE_ACCOUNT_OPEN)

        binding.deleteButton.setOnClickListener {
            presenter.deleteClicked()
        }

        // The text is built in this order: first paragraph, a space, the tinted terms link, a
        // blank line, then the last paragraph.
        val spannableString = SpannableStringBuilder().apply {
            append(getString(R.string.delete_account_text_1))
            append(" ")
            // The link text is formatted with the presenter's app name, and tapping it calls
            // termsClicked.
            clickableSpan(
                color = ResourcesCompat.getColor(resources, R.color.true_blue, null),
                onClick = { presenter.termsClicked() },
                toAppend = { append(getString(R.string.delete_account_text_2_link, presenter.appName)) })
            append("\n\n")
            append(getString(R.string.delete_account_text_3))
        }

        // LinkMovementMethod lets the clickable span receive taps; the builder is then copied into
        // an immutable SpannedString.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        binding.text.text = SpannedString(spannableString)
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
    }

    override fun onStop() {
        super.onStop()
        // Hides any soft keyboard still open when the screen stops.
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun onNameSaved() {
        requireActivity().onBackPressed()
    }

    override fun navigateToTerms(url: String) {
        // Opens the terms URL in a web fragment, with an empty first argument.
        transitionToFragment(MenuWebFragment.newInstance("", url))
    }

    override fun showDeleteDialog() {
        DeleteAccountDialog.newInstance().show(childFragmentManager, null)
    }
}
