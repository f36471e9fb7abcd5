/*
 * Takes a taxi card or campaign code, rejects a blank entry locally, and submits the rest through
 * TaxiCardPresenter. While a submit is running, the presenter calls showLoader and hideLoader. On
 * success it calls onDiscountActivated, which tracks the event and moves to
 * MenuProfileTaxiCardFragment with the discount's name and description. On failure it calls
 * onSubmitError, which maps the exception type to a field message or a toast. A back press goes
 * through tryPopToFragment with a MenuProfileFragment, and the binding is only valid while the
 * view exists.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Discount
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.MenuAddTaxiCardFragmentBinding
import com.landavik.discount.InvalidCampaignCodeException
import com.landavik.discount.NotEligibleForCampaignException
import com.landavik.util.KeyboardUtil

class MenuProfileAddTaxiCardFragment : BaseFragment(), TaxiCardPresenter.View,
    BackPressedHandler, TopBarDelegate by TopBarDelegateImpl(
    TopBarViewState(navigationType = TopBarNavigationType.BACK,
        style = TopBarStyle.BlackAndWhite)),
    TopBarTransitionListener {
    private val presenter: TaxiCardPresenter by mvpPresenters { this }

    private var _binding: MenuAddTaxiCardFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuAddTaxiCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun handleBackPressed(): Boolean {
        // Whatever tryPopToFragment returns is reported as whether the back press was handled.
        return tryPopToFragment(MenuProfileFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addButton.setOnClickListener {
            onButtonClicked()
        }
    }

    fun onButtonClicked() {
        // Null text becomes "", and characters up to ' ' (spaces, tabs, newlines) are trimmed from
        // both ends: "  AB12 \n" gives "AB12", while "   " gives "" and hits the required check
        // below.
        val code = binding.codeEditText.text?.toString()?.trim { it <= ' ' }.orEmpty()
        if (code.isEmpty()) {
            binding.codeInputLayout.error = getString(R.string.required)
            return
        }
        // Clears any earlier error before submitting, so a stale message does not stay next to a
        // new attempt.
        binding.codeInputLayout.error = null
        presenter.onAddClicked(code)
    }

    override fun onTransitionStarted() {
        presenter.onTransitionStarted()
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        presenter.onTransitionEnded(viewDestroyed)

        // Skips the focus and keyboard steps once the view is destroyed, because binding would
        // throw.
        if (viewDestroyed) return

        binding.codeEditText.requestFocus()
        KeyboardUtil.showKeyboard(binding.codeEditText)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun showLoader() {
        ViewState.Progress.decorate(binding.addButton, binding.addButtonProgress)
        // Disables the input while the request runs, so the submitted code cannot be edited
        // mid-request.
        binding.codeInputLayout.isEnabled = false
    }

    override fun hideLoader() {
        // Restores the button label from R.string.add_button and re-enables the input.
        ViewState.Default.Res(R.string.add_button)
            .decorate(binding.addButton, binding.addButtonProgress)
        binding.codeInputLayout.isEnabled = true
    }

    override fun onDiscountActivated(discount: Discount, campaignsEnabled: Boolean) {
        AnalyticsManager.track(AnalyticsKey.CAMPAIGN_ADD)
        transitionToFragment(MenuProfileTaxiCardFragment.newInstance(discount.name,
            discount.description, campaignsEnabled))
    }

    override fun onSubmitError(throwable: Throwable, code: String) {
        // Every failure is tracked first. Invalid and not-eligible codes become field errors, and
        // any other throwable shows a short generic API error toast.
        AnalyticsManager.track(AnalyticsKey.CAMPAIGN_ADD_FAIL)
        when (throwable) {
            is InvalidCampaignCodeException -> binding.codeInputLayout.error =
                getString(R.string.error_code_invalid)

            is NotEligibleForCampaignException ->
                binding.codeInputLayout.error = getString(R.string.error_code_not_eligible)
            else -> Toast.makeText(context, R.string.error_api_other, Toast.LENGTH_SHORT).show()
        }
    }
}
