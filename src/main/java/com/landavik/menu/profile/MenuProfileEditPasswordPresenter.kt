/*
 * Holds the change-password form state and drives the view. Text watchers feed oldPassword and
 * newPassword, and saveClicked validates them before calling userUseCase.changePassword and
 * mapping the outcome back to view calls. attachView hands the current user to the view, which is
 * where the view installs its listeners, so it must run before any field input arrives. The
 * running request is held in changePasswordDisposable, which destroy disposes. The presenter also
 * serves as the forgot-password dialog's delegate, turning its result into one of two dialogs.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.legacy.validators.PasswordValidator
import com.landavik.start.StartSendForgotPasswordDialog
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.user.WrongCurrentPasswordException
import com.google.i18n.phonenumbers.Phonenumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.apache.commons.lang.StringUtils

class MenuProfileEditPasswordPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuProfileEditPasswordPresenter.View>(View::class.java),
    TopBarTransitionListener,
    StartSendForgotPasswordDialog.Delegate {

    /**
     * Starts out already disposed, so calling destroy before any save does nothing harmful.
     */
    private var changePasswordDisposable: Disposable = Disposables.disposed()

    /**
     * Latest text of each field as reported by the watchers. Both start empty, so tapping save
     * before typing anything gives two required errors.
     */
    private var oldPassword: String = ""
    private var newPassword: String = ""
    private val passwordValidator = PasswordValidator(false)

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        super.onTransitionEnded(viewDestroyed)
    }

    override fun onTransitionStarted() {
        super.onTransitionStarted()
    }

    override fun attachView(view: View) {
        super.attachView(view)

        // Throws if userUseCase holds no user, so this screen needs a user to be present when the
        // view attaches.
        view.setProfileUser(userUseCase.user!!)
    }

    fun onOldPasswordFieldChanged(password: String) {
        this.oldPassword = password
        view.hideOldPasswordError()
    }

    fun onNewPasswordFieldChanged(password: String) {
        this.newPassword = password
        view.hideNewPasswordError()
    }

    fun destroy() {
        changePasswordDisposable.dispose()
    }

    private fun validate(): Boolean {
        // Clears both errors first, then runs every check without stopping, so each failing field
        // shows its error at once. For example, with both fields empty the view gets two required
        // errors and the method returns false.
        var result = true

        view.hideOldPasswordError()
        view.hideNewPasswordError()

        // StringUtils.isEmpty is true only for null or zero length. A value of spaces passes this
        // check, and for the new password it then goes on to the validator.
        if (StringUtils.isEmpty(oldPassword)) {
            view.showOldPasswordRequiredError()
            result = false
        }

        if (StringUtils.isEmpty(newPassword)) {
            view.showNewPasswordRequiredError()
            result = false
        } else if (!passwordValidator.textIsValid(newPassword)) {
            view.showNewPasswordInvalidError()
            result = false
        }

        return result
    }

    fun saveClicked() {
        // When validation fails, no request starts and the errors shown by validate are the only
        // response.
        if (!validate()) return

        view.showLoader()

        // Results are observed on the main thread because they update the view. doFinally hides
        // the loader after success and error alike. Each save replaces the stored disposable.
        changePasswordDisposable = userUseCase.changePassword(oldPassword, newPassword)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoader() }
            .subscribe(
                { view.onPasswordUpdated() },
                { throwable -> onChangePasswordFailed(throwable) }
            )
    }

    private fun onChangePasswordFailed(throwable: Throwable) {
        // A wrong current password is reported inline on the old-password field. Any other failure
        // leads to the generic failure screen.
        if (throwable is WrongCurrentPasswordException) {
            view.showOldPasswordIncorrectError()
        } else {
            view.onError()
        }
    }

    override fun onForgotPasswordEmailSend() {
        view.showResetPasswordInfoDialog()
    }

    override fun onForgotPasswordError() {
        view.showResetPasswordErrorDialog()
    }

    /**
     * Callbacks the presenter makes on the screen. MenuProfileEditPasswordFragment implements
     * them.
     */
    interface View : MVPView {
        fun setProfileUser(userEntity: UserEntity)

        fun hideOldPasswordError()

        fun hideNewPasswordError()

        fun showOldPasswordRequiredError()

        fun showNewPasswordRequiredError()

        fun showOldPasswordIncorrectError()

        fun showResetPasswordInfoDialog()

        fun showResetPasswordErrorDialog()

        fun showNewPasswordInvalidError()

        fun showLoader()

        fun hideLoader()

        fun onPasswordUpdated()

        fun onError()

        fun openVerification(phoneNumber: Phonenumber.PhoneNumber)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuProfileEditPasswordPresenter>
}
