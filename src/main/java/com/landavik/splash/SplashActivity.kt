/*
 * A splash screen that shows a fading logo and a loader while SplashPresenter decides where the
 * app goes next. It then carries out the presenter's commands: showing error dialogs, playing a
 * voucher success animation, or launching the booking, start, campaign or Play Store screen.
 * onCreate binds the layout and builds the loader holder before passing the launch intent to the
 * presenter, since the View methods use them. Dialog button callbacks are routed to the presenter
 * as each fragment is attached.
 */
package com.landavik.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseActivity
import com.landavik.booking.BookingFlowActivity
import com.landavik.booking.PresetBookingData
import com.landavik.campaign.CampaignFlowActivity
import com.landavik.content.booking.CheckMarkAnimationScreen
import com.landavik.content.booking.base.SplashLoaderViewHolder
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericErrorModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.databinding.ActivitySplashBinding
import com.landavik.pushnotifications.PushUtil
import com.landavik.start.StartActivity
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class SplashActivity : BaseActivity(), SplashPresenter.View {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var splashLoaderViewHolder: SplashLoaderViewHolder
    private val presenter by mvpPresenters<SplashPresenter.View, SplashPresenter> { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        splashLoaderViewHolder = SplashLoaderViewHolder(binding.root)
        startLogoFadeAnimation()
        // The second argument tells the presenter whether this launch is a launcher start landing
        // on top of an existing task, not a normal launch.
        presenter.init(intent, isLaunchedWithoutBeingTaskRoot())
    }

    override fun onFragmentAttachedToFragmentManager(fragment: Fragment) {
        // Wires each attached fragment's dialog callbacks to the presenter, so button presses in
        // the error dialogs shown below reach it.
        BaseDialogFragment.attachCallbacks(fragment, presenter)
    }

    /**
     * For example, tapping the launcher icon while the app already has a task delivers a MAIN
     * intent with the LAUNCHER category to an activity that is not the task root, so this returns
     * true. An intent without the launcher category, or with another action, returns false.
     */
    private fun isLaunchedWithoutBeingTaskRoot(): Boolean {
        // launcher start on top of an already existing task
        return !isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
    }

    override fun showLoader(show: Boolean) {
        if (show) splashLoaderViewHolder.showLoader() else splashLoaderViewHolder.hideLoader()
    }

    private fun startLogoFadeAnimation() {
        // Resetting alpha to 0 first makes the overlay fade in from fully transparent, using the
        // animator's default duration.
        binding.splashOverlay.alpha = 0f
        binding.splashOverlay.animate().alpha(1f).start()
    }

    override fun showVoucherAddedAnimation(): Completable {
        // The returned Completable finishes only when the check-mark animation invokes its end
        // callback, so the presenter can wait for the animation before continuing.
        val subject = CompletableSubject.create()
        CheckMarkAnimationScreen(binding.voucherAddedSuccessScreen.root).animate(getString(R.string.voucher_add_code_success)) {
            subject.onComplete()
        }
        return subject
    }

    override fun showOutdatedAppVersionDialog() {
        val bundle = ModalDialogFragment.BundleBuilder()
                .addHeader(R.string.error_dialog_outdated_app_version_header)
                .addSubHeader(R.string.error_dialog_outdated_app_version_message)
                .addPrimaryButton(R.string.error_dialog_outdated_app_version_action)
                .addSecondaryButton(BaseDialogFragment.DIALOG_CLOSE)
                .build()
        GenericErrorModalDialog.newInstance(bundle).show(supportFragmentManager, SplashActivity.DIALOG_TAG_OUTDATED_VERSION_ERROR)
    }

    override fun showConnectionProblemDialog() {
        val bundle = ModalDialogFragment.BundleBuilder()
            .addHeader(R.string.connection_problem_header)
            .addSubHeader(R.string.error_api_no_connection)
            .addPrimaryButton(R.string.ok)
            .build()
        GenericErrorModalDialog.newInstance(bundle).show(supportFragmentManager, DIALOG_TAG_GENERATE_USER_ERROR)
    }

    override fun showInvalidCredentialsDialog() {
        AnalyticsManager.track(AnalyticsKey.LOGGED_OUT_SHOW_DIALOG, "from_splash")
        val bundle = ModalDialogFragment.BundleBuilder()
            .addHeader(R.string.user_logged_out_title)
            .addSubHeader(R.string.user_logged_out_message)
            .addPrimaryButton(R.string.ok)
            .build()
        GenericErrorModalDialog.newInstance(bundle).show(supportFragmentManager, DIALOG_TAG_LOGOUT_USER_ERROR)
    }

    override fun showAddVoucherFailedDialog() {
        val bundle = ModalDialogFragment.BundleBuilder()
            .addHeader(R.string.splash_add_voucher_failed_dialog_header)
            .addSubHeader(R.string.splash_add_voucher_failed_dialog_sub_header)
            .addPrimaryButton(R.string.ok)
            .build()
        GenericErrorModalDialog.newInstance(bundle).show(supportFragmentManager, DIALOG_TAG_VOUCHER_FAILED_ERROR)
    }

    override fun startBookingFlow(presetBookingData: PresetBookingData?) {
        BookingFlowActivity.intentBuilder()
            .setPresetBookingData(presetBookingData)
            .setShowSplashScreen(true)
            .build(this).apply {
                // With preset data, CLEAR_TOP plus SINGLE_TOP reuses a booking activity already in
                // the back stack and clears the activities above it, instead of stacking a second
                // copy.
                if (presetBookingData != null) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            .also { startActivity(it) }
        // Finishing removes the splash from the back stack. The zero transition avoids an
        // animation between it and the booking screen, which is set to show a splash itself.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun openBooking(orderId: String, action: String?) {
        startActivity(PushUtil.createIntentForAction(applicationContext, action, orderId))
    }

    override fun startApplicationPlayStorePage() {
        // Strips the debug suffix so a debug build opens the store listing of the release package;
        // for example, com.landavik.debug becomes com.landavik.
        val packageName = packageName.replace(".debug", "")
        val appPlayStoreIntent = Intent(Intent.ACTION_VIEW)
        appPlayStoreIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        // Restricting the intent to the Play Store app's package makes the link open in the store
        // app rather than in a browser.
        appPlayStoreIntent.setPackage("com.android.vending")
        startActivity(appPlayStoreIntent)
    }

    override fun startStartFlow(presetBookingData: PresetBookingData?, voucherCode: String?) {
        // The start screen is launched with NEW_TASK and CLEAR_TASK, and finishAffinity then ends
        // this task's remaining activities, so it becomes the root of a fresh task with nothing to
        // go back to.
        StartActivity.intentBuilder()
            .setPresetBookingData(presetBookingData)
            .setVoucherCode(voucherCode)
            .animateCurtain()
            .build(this)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            .also { startActivity(it) }
        finishAffinity()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun startCampaignFlow(presetBookingData: PresetBookingData?, voucherCode: String?) {
        // Unlike the start flow, only the splash is finished here, so any activities below it in
        // the task stay in place.
        startActivity(CampaignFlowActivity.createIntent(this, presetBookingData, voucherCode))
        finish()
        overridePendingTransition(0, 0)
    }

    override fun closeApplication() {
        // Ends the activity and also removes its task from the recents list, which a plain finish
        // would leave behind.
        finishAndRemoveTask()
    }

    companion object {
        private const val DIALOG_TAG_GENERATE_USER_ERROR = "DIALOG_TAG_GENERATE_USER_ERROR"
        private const val DIALOG_TAG_LOGOUT_USER_ERROR = "DIALOG_TAG_LOGOUT_USER_ERROR"
        private const val DIALOG_TAG_OUTDATED_VERSION_ERROR = "DIALOG_TAG_OUTDATED_VERSION_ERROR"
        private const val DIALOG_TAG_VOUCHER_FAILED_ERROR = "DIALOG_TAG_VOUCHER_FAILED_ERROR"
    }

}
