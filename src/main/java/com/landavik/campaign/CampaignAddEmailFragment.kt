/*
 * Campaign variant of the add-email screen. It supplies the logo, header and description
 * resources, plus a presenter delegate that sends each save outcome back into
 * CampaignFlowActivity. A save is tracked before it starts. Success continues to the booking flow,
 * a duplicate email opens CampaignDuplicateEmailFragment, and a refused edit shows a snackbar. On
 * creation it stamps the current time as the last showing, which CampaignFlowActivity uses to
 * space out later showings, and it installs a top bar whose skip action also leads to booking.
 */
package com.landavik.campaign

import android.os.Bundle
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.AppRepository
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarViewState
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.user.email.AddEmailPresenter
import com.landavik.user.email.BaseAddEmailFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import org.joda.time.DateTime

class CampaignAddEmailFragment :

    BaseAddEmailFragment(),

    TopBarDelegate by TopBarDelegateImpl(),

    BackPressedHandler,

    InjectableFragment {

    companion object {

        fun newInstance() = CampaignAddEmailFragment()

    }

    @Inject
    lateinit var appRepository: AppRepository

    override val logoRes: Int

        get() = R.drawable.circle_check

    override val headerRes: Int

        get() = R.string.campaign_add_email_header

    override val delegate = object : AddEmailPresenter.Delegate {

        override fun beforeSave() {

            AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_SAVE)

        }

        override fun onSaveSuccessful() {

            campaignActivity.startBookingFlow()

        }

        override fun onSaveErrorDuplicateEmail(email: String) {

            transitionToFragment(CampaignDuplicateEmailFragment.newInstance(email))

        }

        override fun onSaveErrorEditEmailNotAllowed() {

            Snackbar.make(requireView(), R.string.logout_add_email_not_allowed_toast, Snackbar.LENGTH_SHORT).show()

        }

    }

    /**
     * The cast ties this fragment to CampaignFlowActivity as its host. Any other host throws
     * ClassCastException the first time a delegate callback or skip action reads this.
     */
    private val campaignActivity: CampaignFlowActivity

        get() = activity as CampaignFlowActivity

    override fun setDescription() {

        setDescriptionFromResource(R.string.campaign_add_email_description)

    }

    /**
     * appRepository is read in onCreate, so this injection has to be done before that point.
     */
    override fun accept(fragmentInjector: FragmentInjector) {

        super.accept(fragmentInjector)

        fragmentInjector.inject(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        topBarViewState = TopBarViewState.Builder().hideNavigation().skipAction {

            AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_CANCEL)

            campaignActivity.startBookingFlow()

        }.build()

        // The stamp is written on opening, not on saving. Simply showing the screen restarts the
        // four-week interval that hasAddEmailCampaign checks.
        appRepository.lastAddEmailCampaignShown = DateTime.now()

    }

    override fun handleBackPressed(): Boolean {

        // The presenter gets the first chance at the back press. Only when it declines is the
        // press tracked as a cancel, and returning false leaves the press to the host.
        val handled = presenter.handleBackPressed()

        if (!handled) {

           AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_CANCEL)

        }

        return handled

    }

}
