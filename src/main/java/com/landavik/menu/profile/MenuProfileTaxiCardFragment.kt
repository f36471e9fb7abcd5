/*
 * Shows a taxi card discount screen. newInstance packs the discount name, description and campaign
 * flag into the arguments Bundle, and onViewCreated reads them back to fill the title, the
 * description and the add button. The binding exists only between onCreateView and onDestroyView.
 * Back pops to the profile menu, while the add button moves forward to the add-card screen. Every
 * time the view is created it also tracks AnalyticsKey.CAMPAIGN_OPEN.
 */
package com.landavik.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarNavigationType
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.MenuTaxiCardFragmentBinding
import com.landavik.util.Translate
import javax.inject.Inject

class MenuProfileTaxiCardFragment : BaseFragment(),
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl(
        TopBarViewState(
            navigationType = TopBarNavigationType.BACK,
            style = TopBarStyle.BlackAndWhite
        )
    ),
    TopBarTransitionListener {

    private var _binding: MenuTaxiCardFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject lateinit var translator: Translate

    /**
     * Each of these reads the arguments again on every access. A missing Bundle or key falls back
     * to an empty string or false instead of throwing.
     */
    private val discountName: String get() = arguments?.getString(ARG_DISCOUNT_NAME) ?: ""
    private val discountDescription: String get() = arguments?.getString(ARG_DISCOUNT_DESCRIPTION) ?: ""
    private val isCampaignEnabled: Boolean get() = arguments?.getBoolean(ARG_IS_CAMPAIGN_ENABLED) ?: false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MenuTaxiCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.CAMPAIGN_OPEN)

        binding.titleText.text = discountName
        // The description is not shown raw but is substituted into the taxi_card_about_header
        // format string.
        binding.descriptionText.text = getString(R.string.taxi_card_about_header, discountDescription)

        // The add button is hidden unless the campaign is enabled, and GONE frees its layout space
        // too. The listener is still set, but a hidden button cannot be tapped.
        binding.addButton.visibility = if (!isCampaignEnabled) View.GONE else View.VISIBLE
        binding.addButton.setOnClickListener { navigateToAddNewCard() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance may still be kept.
        _binding = null
    }

    override fun handleBackPressed(): Boolean {
        // Back does not simply pop one entry: it asks the base class to pop back to the profile
        // menu fragment.
        return tryPopToFragment(MenuProfileFragment())
    }

    private fun navigateToAddNewCard() {
        transitionToFragment(MenuProfileAddTaxiCardFragment())
    }

    companion object {
        private const val ARG_DISCOUNT_NAME = "ARG_DISCOUNT_NAME"
        private const val ARG_DISCOUNT_DESCRIPTION = "ARG_DISCOUNT_DESCRIPTION"
        private const val ARG_IS_CAMPAIGN_ENABLED = "ARG_IS_CAMPAIGN_ENABLED"

        /**
         * Use this rather than the constructor, because the getters above expect these three
         * argument keys.
         */
        fun newInstance(discountName: String, discountDescription: String, isCampaignsEnabled: Boolean): MenuProfileTaxiCardFragment {
            val fragment = MenuProfileTaxiCardFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_DISCOUNT_NAME, discountName)
                putString(ARG_DISCOUNT_DESCRIPTION, discountDescription)
                putBoolean(ARG_IS_CAMPAIGN_ENABLED, isCampaignsEnabled)
            }

            return fragment
        }
    }
}
