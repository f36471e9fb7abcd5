/*
 * Campaign variant of the duplicate-email screen, created with the conflicting email passed
 * through the base class's args helper. Choosing to add an email goes back through the activity's
 * back handling. Choosing to log in hands the email to CampaignFlowActivity's start flow. The top
 * bar's skip action tracks a cancel and continues to booking.
 */
package com.landavik.campaign

import android.os.Bundle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarViewState
import com.landavik.user.email.BaseAddDuplicateEmailFragment

class CampaignDuplicateEmailFragment : BaseAddDuplicateEmailFragment(), TopBarDelegate by TopBarDelegateImpl() {

    companion object {

        fun newInstance(email: String): CampaignDuplicateEmailFragment {

            val fragment = CampaignDuplicateEmailFragment()

            fragment.arguments = args(email)

            return fragment

        }

    }

    private val campaignActivity: CampaignFlowActivity

        get() = activity as CampaignFlowActivity

    override fun onAddEmailClicked() {

        requireActivity().onBackPressed()

    }

    override fun onLoginClicked(email: String) {

        campaignActivity.startStartFlow(email)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Unlike CampaignAddEmailFragment's top bar, this builder does not call hideNavigation.
        topBarViewState = TopBarViewState.Builder().skipAction {

            AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_CANCEL)

            campaignActivity.startBookingFlow()

        }.build()

    }

}
