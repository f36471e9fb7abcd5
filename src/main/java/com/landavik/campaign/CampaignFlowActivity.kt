/*
 * Hosts the campaign screens shown before booking and decides whether any of them apply. Callers
 * can test haveCampaigns before launching. createIntent stores an optional preset booking data and
 * voucher code as extras, which are forwarded unchanged to whichever flow follows. Fragments leave
 * through startBookingFlow, which finishes this activity at once, or through startStartFlow, which
 * finishes it only when the start flow returns RESULT_OK.
 */
package com.landavik.campaign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.landavik.application.AppRepository
import com.landavik.arch.BaseActivity
import com.landavik.arch.TopBarActivityInteractor
import com.landavik.arch.TopBarHelper
import com.landavik.arch.attachTopBarHelper
import com.landavik.booking.BookingFlowActivity
import com.landavik.booking.PresetBookingData
import com.landavik.databinding.ActivityTopBarBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.start.StartActivity
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.util.CrashUtil
import javax.inject.Inject

class CampaignFlowActivity : BaseActivity(), TopBarActivityInteractor {

    companion object {

        private const val ADD_EMAIL_CAMPAIGN_INTERVAL_WEEKS = 4

        private const val INTENT_EXTRA_PRESET_BOOKING_DATA = "INTENT_EXTRA_PRESET_BOOKING_DATA"

        private const val INTENT_EXTRA_VOUCHER_CODE = "INTENT_EXTRA_VOUCHER_CODE"

        /**
         * A campaign applies only to a non-empty user with no email, and only if it was never
         * shown or its last showing plus four weeks is already past. For example, last shown on
         * day 0 gives day 28 after plusWeeks(4), so the result stays false until day 28 is before
         * now.
         */
        private fun hasAddEmailCampaign(userEntity: UserEntity, appRepository: AppRepository): Boolean {

            return when {

                userEntity.isEmptyUser -> false

                !userEntity.emailAddress.isNullOrEmpty() -> false

                else -> appRepository.lastAddEmailCampaignShown?.plusWeeks(ADD_EMAIL_CAMPAIGN_INTERVAL_WEEKS)?.isBeforeNow ?: true

            }

        }

        /**
         * The add-email check is the only campaign tested.
         */
        fun haveCampaigns(userEntity: UserEntity, appRepository: AppRepository): Boolean {

            return hasAddEmailCampaign(userEntity, appRepository)

        }

        fun createIntent(context: Context, presetBookingData: PresetBookingData?, voucherCode: String?) = Intent(context, CampaignFlowActivity::class.java).apply {

            presetBookingData?.let { putExtra(INTENT_EXTRA_PRESET_BOOKING_DATA, it) }

            // An empty voucher code is not stored, so the voucherCode getter returns null for it.
            voucherCode?.takeIf { it.isNotEmpty() }?.let { putExtra(INTENT_EXTRA_VOUCHER_CODE, it) }

        }

    }

    @Inject
    lateinit var userUseCase: UserUseCase

    @Inject
    lateinit var appRepository: AppRepository

    private lateinit var binding: ActivityTopBarBinding

    /**
     * Read from the intent on every access. A missing extra, or one of another type, gives null
     * through the safe cast.
     */
    private val presetBookingData: PresetBookingData?

        get() = intent.getSerializableExtra(INTENT_EXTRA_PRESET_BOOKING_DATA) as? PresetBookingData

    private val voucherCode: String?

        get() = intent.getStringExtra(INTENT_EXTRA_VOUCHER_CODE)

    /**
     * Registered in a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val startFlowLauncher =

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                finish()

            }

        }

    private val topBarHelper: TopBarHelper = attachTopBarHelper(this)

    override fun onInject(activityInjector: ActivityInjector) {

        super.onInject(activityInjector)

        activityInjector.inject(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityTopBarBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A null result means no campaign applies to the current user, a case a launcher that
        // checked haveCampaigns should have ruled out. The state is still reported, and the flow
        // recovers by moving on to booking.
        val campaignFragment = getCampaignFragment()

        if (campaignFragment == null) {

            CrashUtil.reportBadStateOrCrash("Campaign flow should never be started if there is nothing to show")

            startBookingFlow()

        } else {

            topBarHelper.transitionToFragmentImmediate(campaignFragment)

        }

    }

    private fun getCampaignFragment(): Fragment? {

        val user = userUseCase.user

        return when {

            // Without a user entity, no campaign is chosen.
            user == null -> null

            hasAddEmailCampaign(user, appRepository) -> CampaignAddEmailFragment()

            else -> null

        }

    }

    fun startBookingFlow() {

        startActivity(BookingFlowActivity.intentBuilder()

            .setPresetBookingData(presetBookingData)

            .setVoucherCode(voucherCode)

            .build(this))

        // Finishing removes this activity from the task, so backing out of booking does not return
        // to the campaign.
        finish()

    }

    fun startStartFlow(email: String) {

        val intent = StartActivity.intentBuilder()

            .loginScreen(email)

            .setPresetBookingData(presetBookingData)

            .setVoucherCode(voucherCode)

            .build(this)

        startFlowLauncher.launch(intent)

    }

    override fun handleBackPressedAfterFragment(): Boolean {

        // With an empty fragment back stack, back skips the campaign and continues to booking
        // instead of only closing. Otherwise, returning false leaves the back stack to be handled
        // elsewhere.
        return if (supportFragmentManager.backStackEntryCount == 0) {

            startBookingFlow()

            true

        } else {

            false

        }

    }

}
