/*
 * Runs the sign-out flow by deciding what the user must supply before logging out. The decision is
 * made on first creation and again each time a step fragment calls navigateToNextStep. A missing
 * email shows the email fragment, a token granting the initial-password permission shows the
 * password fragment, and otherwise logoutUser runs. Once logout completes, notifications are
 * cancelled and the start screen opens on a fresh task. shouldShow applies the same two checks, so
 * a caller can tell beforehand whether this screen has anything to ask.
 */
package com.landavik.menu.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.landavik.application.UserCredentials
import com.landavik.arch.BaseActivity
import com.landavik.arch.attachTopBarHelper
import com.landavik.databinding.ActivityTopBarBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.error.Inform
import com.landavik.login.LoginUseCase
import com.landavik.network.UserCredentialProvider
import com.landavik.pushnotifications.PushUtil
import com.landavik.start.StartActivity
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.util.JwtTokenDecoder

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class LogoutActivity : BaseActivity() {

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var userUseCase: UserUseCase

    @Inject
    lateinit var userCredentialProvider: UserCredentialProvider

    private val topBarHelper = attachTopBarHelper()
    private lateinit var binding: ActivityTopBarBinding

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // shown fragment, and repeating the check would transition again or start a second logout.
        if (savedInstanceState == null) {
            navigateToNextStep()
        }
    }

    private fun navigateToUserRegistration() {
        startActivity(StartActivity.intentBuilder()
            .setStartScreen(StartActivity.StartScreen.LOGIN)
            .build(this)
            .apply {
                // Clearing the task removes this activity and every screen behind it, so back
                // cannot return to signed-in screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        finish()
    }

    /**
     * Navigation happens only in doOnComplete on the main thread, and an error goes to
     * Inform.ignoreError, so a failed logout leaves the user on this screen.
     */
    fun logoutAndNavigateToUserRegistration() {
        loginUseCase.logoutUser()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    PushUtil.cancelNotifications(this)
                    navigateToUserRegistration()
                }
                .subscribe({ Inform.noOp() }, { Inform.ignoreError(it) })
    }

    fun navigateToNextStep() {
        // Email is checked before password, so a user lacking both sees the email step first and
        // reaches the password step when its save calls back here.
        val fragmentToDisplay = when {
            isMissingEmail(userUseCase.requireUser()) -> LogoutAddEmailFragment.newInstance()
            hasPermissionToAddInitialPassword(userCredentialProvider.userCredentials) -> LogoutAddPasswordFragment.newInstance()
            else -> {
                logoutAndNavigateToUserRegistration()
                // Returning skips the transition, since logout navigates away by itself.
                return
            }
        }
        topBarHelper.transitionToFragment(fragmentToDisplay)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, LogoutActivity::class.java)
        }

        fun shouldShow(userEntity: UserEntity, userCredentials: UserCredentials): Boolean {
            return isMissingEmail(userEntity) || hasPermissionToAddInitialPassword(userCredentials)
        }

        private fun isMissingEmail(userEntity: UserEntity): Boolean = userEntity.emailAddress.isNullOrEmpty()

        /**
         * No token, or one that fails to parse, yields false, so a bad token leads to plain logout
         * rather than a password step.
         */
        private fun hasPermissionToAddInitialPassword(userCredentials: UserCredentials): Boolean {
            val authToken = userCredentials.authToken ?: return false

            return try {
                JwtTokenDecoder(authToken)
                        .hasPermission("traveler:init-password")
            } catch (e: JwtTokenDecoder.InvalidTokenException) {
                Timber.e(e, "Failed to parse auth token")
                false
            }
        }
    }
}
