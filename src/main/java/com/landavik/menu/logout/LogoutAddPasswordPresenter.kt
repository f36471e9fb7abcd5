/*
 * Holds the add-password screen logic: the typed password is kept in a SavedStateHandle so it
 * survives recreation, is checked by PasswordValidator on save, and is then sent through
 * userUseCase.changePassword. While that request runs, the button shows progress, the input is
 * disabled and back presses are swallowed; success moves to the next step, and failure restores
 * the controls and shows a toast chosen by exception type. Top bar transitions disable input when
 * they start and re-enable it when they end, unless the view is gone.
 */
package com.landavik.menu.logout

import androidx.lifecycle.SavedStateHandle
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.legacy.validators.PasswordValidator
import com.landavik.user.UserUseCase
import com.landavik.user.WrongCurrentPasswordException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers

class LogoutAddPasswordPresenter @AssistedInject constructor(
        private val userUseCase: UserUseCase,
        @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<LogoutAddPasswordView>(LogoutAddPasswordView::class.java), TopBarTransitionListener {

    private val passwordValidator = PasswordValidator(false)

    /**
     * Stored under PASSWORD_KEY with an empty default, so a recreated presenter resumes with the
     * last typed value.
     */
    private val passwordData = savedStateHandle.getLiveData(PASSWORD_KEY, "")
    private val password: String get() = passwordData.value ?: ""

    private var backAllowed = true

    override fun attachView(view: LogoutAddPasswordView) {
        super.attachView(view)

        // Pushes the saved value into the field on every attach, restoring the text after
        // recreation.
        view.setPassword(passwordData.value ?: ""
        )
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_PASSWORD_OPEN)
    }

    fun setPassword(password: String) {
        passwordData.value = password
        view.setPasswordState(TextInputState.Default.Static)
    }

    fun saveClicked() {

        // An invalid password only shows the hint as an error; no request is made and the controls
        // stay enabled.
        if (passwordValidator.textIsValid(password).not()) {
            view.setPasswordState(TextInputState.Error(R.string.password_character_validation_hint))
        } else {
            AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_PASSWORD_SAVE)
            view.setButtonState(ViewState.Progress)
            view.setPasswordState(TextInputState.Disabled)

            // Stays false on success because the flow moves on; only the error callback sets it
            // back.
            backAllowed = false
            // Results are observed on the main thread because both callbacks update the view.
            userUseCase.changePassword("", password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.navigateToNextStep()
                    },
                            {
                                view.setButtonState(ViewState.Default.Save)
                                view.setPasswordState(TextInputState.Default.Static)
                                backAllowed = true

                                // WrongCurrentPasswordException gets the already-set toast; every
                                // other error gets the generic one.
                                if (it is WrongCurrentPasswordException) {
                                    view.showToast(R.string.logout_add_password_already_set_error_toast)
                                } else {
                                    view.showToast(R.string.logout_add_password_unkown_error_toast)
                                }
                            })
        }
    }

    fun handleBackPress(): Boolean {
        // False means not consumed, so back proceeds and a cancel event is tracked; true swallows
        // the press while saving.
        return if (backAllowed) {
            AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_PASSWORD_CANCEL)
            false
        } else {
            true
        }
    }

    override fun onTransitionStarted() = setInputEnabled(false)
    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // No view updates when the transition ended with the view destroyed.
        if(viewDestroyed) return
        setInputEnabled(true)
    }

    private fun setInputEnabled(enabled: Boolean) {
        view.setButtonState(
                if(enabled) ViewState.Default.Save else ViewState.Disabled.Save
        )
        view.setPasswordState(
                if(enabled) TextInputState.Default.Static else TextInputState.Disabled
        )
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LogoutAddPasswordPresenter> {
        override fun create(savedStateHandle: SavedStateHandle): LogoutAddPasswordPresenter
    }

    private companion object {
        const val PASSWORD_KEY = "password"
    }
}
