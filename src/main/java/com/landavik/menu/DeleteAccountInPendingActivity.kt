/*
 * Shows a screen saying account deletion has been requested, with a tappable support email address
 * and a close button, and back presses do nothing. onResume rebuilds the text and rewires the
 * button each time the screen resumes. Tapping the address opens an email chooser. Closing logs
 * the user out through LoginUseCase, then cancels notifications and restarts StartActivity at the
 * login screen in a new task.
 */
package com.landavik.menu

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.content.res.ResourcesCompat
import com.landavik.R
import com.landavik.arch.BaseActivity
import com.landavik.databinding.ActivityDeleteAccountInPendingBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.error.Inform
import com.landavik.login.LoginUseCase
import com.landavik.pushnotifications.PushUtil
import com.landavik.start.StartActivity
import com.landavik.util.clickableSpan
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DeleteAccountInPendingActivity : BaseActivity() {

    private lateinit var binding: ActivityDeleteAccountInPendingBinding

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * loginUseCase is lateinit, so it must be set by this injection before the close button is
     * tapped; reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountInPendingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        binding.closeButton.setOnClickListener { logoutAndNavigateToUserRegistration() }
        // Produces the requested text, a space, then the email address, with only the address
        // coloured and clickable.
        val text = SpannableStringBuilder().apply {
            append(getString(R.string.delete_account_requested_text))
            append(" ")
            val linkColor = ResourcesCompat.getColor(resources, R.color.true_blue, null)
            val email = getString(R.string.delete_account_requested_link)
            clickableSpan(
                color = linkColor,
                onClick = { contactSupportEmail(email) },
                toAppend = { append(email) }
            )
        }
        binding.text.apply {
            // LinkMovementMethod makes the TextView pass taps to the ClickableSpan; without it the
            // link is drawn but cannot be tapped.
            movementMethod = LinkMovementMethod.getInstance()
            setText(SpannedString(text))
        }
    }

    private fun contactSupportEmail(email: String) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the recipient
        // goes in EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(
                Intent.createChooser(intent, getString(R.string.intent_send_email_title))
            )
        } catch (ex: ActivityNotFoundException) {
            // When startActivity throws ActivityNotFoundException, a short snackbar is shown
            // instead of letting the exception escape.
            Snackbar.make(binding.root, R.string.no_mail_installed, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun navigateToUserRegistration() {
        val intent = StartActivity.intentBuilder().setStartScreen(StartActivity.StartScreen.LOGIN).build(this).apply {
            // CLEAR_TASK together with NEW_TASK empties the current task, so back from the login
            // screen cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    fun logoutAndNavigateToUserRegistration() {
        // Notifications are cancelled and navigation happens only if logout completes, on the main
        // thread. On error the throwable goes to Inform.ignoreError and the user stays on this
        // screen.
        loginUseCase
            .logoutUser()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { PushUtil.cancelNotifications(this); navigateToUserRegistration() }
            .subscribe({ Inform.noOp() }, { Inform.ignoreError(it) })
    }

    /**
     * super is deliberately not called so back does nothing, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // disabled
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, DeleteAccountInPendingActivity::class.java)
        }
    }
}
