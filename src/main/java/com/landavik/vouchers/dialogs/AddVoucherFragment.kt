/*
 * Offers the same voucher-code entry as a full screen, with a top bar whose right info button
 * opens MenuPaymentsVoucherInformationDialog. The Add button is enabled only while the field holds
 * text. A click puts the button into a progress state, checks the trimmed code and hands it to
 * AddVoucherPresenter. The presenter answers through onAddCodeSuccess, which shows a snackbar and
 * navigates back, or through onInvalidCode, which restores the button and shows an error. The
 * keyboard opens on resume and is hidden on pause and before the info dialog appears.
 */
package com.landavik.vouchers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentAddVoucherBinding
import com.landavik.di.FragmentInjector
import com.landavik.menu.payments.MenuPaymentsVoucherInformationDialog
import com.landavik.util.KeyboardUtil
import com.landavik.util.SnackbarUtil
import com.landavik.util.Translate
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.setThrottledOnClickListener
import com.landavik.util.toStringOrEmpty
import com.landavik.vouchers.Voucher
import javax.inject.Inject

/**
 * The top bar starts with the info icon and the BlackAndWhite style; onCreateView later copies
 * this state to add the click handler.
 */
class AddVoucherFragment : BaseFragment(),
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            rightButtonImageResId = R.drawable.ic_info_voucher,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    AddVoucherPresenter.View {

    /**
     * The presenter is bound with this fragment as its View.
     */
    private val presenter by mvpPresenters<AddVoucherPresenter.View, AddVoucherPresenter> { this }

    @Inject
    lateinit var translator: Translate

    private var _binding: FragmentAddVoucherBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView; every callback and lifecycle
     * hook here depends on it.
     */
    private val binding: FragmentAddVoucherBinding
        get() = _binding!!

    companion object {
        fun newInstance(): AddVoucherFragment {
            return AddVoucherFragment()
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

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddVoucherBinding.inflate(inflater, parent, false)
        binding.dialogAddVoucherCodeText.addAfterTextChangedListener {
            binding.dialogAddVoucherCodeLayout.error = null
            // Enablement follows the untrimmed text, so "  " enables the button, but the click
            // path trims it to "" and shows "required".
            binding.addButton.isEnabled = it.isNotEmpty()
        }
        // copy keeps the icon and style and only adds the right-button listener.
        topBarViewState = topBarViewState.copy(actionRightClickListener = ::showVoucherInfo)
        binding.addButton.setThrottledOnClickListener {
            // Progress starts before validation, so the empty-code branch below must restore the
            // button itself.
            showProgress()
            val code = binding.dialogAddVoucherCodeText.toStringOrEmpty().trim { it <= ' ' }

            if (code.isEmpty()) {
                hideProgress()
                binding.dialogAddVoucherCodeLayout.error = translator.fromId(R.string.required)
                return@setThrottledOnClickListener
            }

            // The button stays in progress until the presenter calls onAddCodeSuccess or
            // onInvalidCode, since both call hideProgress.
            presenter.addVoucherCode(code)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on each resume, and onPause hides it again when the screen leaves the
        // foreground.
        KeyboardUtil.showKeyboard(binding.dialogAddVoucherCodeText)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideKeyboard(binding.dialogAddVoucherCodeText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAddCodeSuccess(voucher: Voucher) {
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_CODE_SUCCESS)
        hideProgress()
        SnackbarUtil.showCustomSnackbar(binding.root, getString(R.string.voucher_add_code_success))
        // After the snackbar, the screen closes through the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun showProgress() {
        // Progress and Default states both decorate the same pair of views; Default restores the
        // add_button label.
        ViewState.Progress.decorate(binding.addButton, binding.addButtonProgress)
    }

    private fun hideProgress() {
        ViewState.Default.Res(R.string.add_button).decorate(binding.addButton, binding.addButtonProgress)
    }

    override fun onInvalidCode() {
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_CODE_FAIL)
        hideProgress()
        binding.dialogAddVoucherCodeLayout.isEnabled = true
        binding.dialogAddVoucherCodeLayout.error = translator.fromId(R.string.error_code_invalid)
    }

    private fun showVoucherInfo() {
        // The keyboard is hidden first so it does not stay open over the info dialog.
        KeyboardUtil.hideKeyboard(binding.dialogAddVoucherCodeText)
        val dialog = MenuPaymentsVoucherInformationDialog.newInstance()
        val fragmentManager = childFragmentManager
        // Using the child fragment manager attaches the dialog to this fragment; no tag is given.
        dialog.show(fragmentManager, null)
    }
}
