/*
 * Drives a screen where the user types an email address and saves it to their profile. Typed text
 * is trimmed and kept in the SavedStateHandle under "email". A save validates that text, locks the
 * input, and calls userUseCase.updateUser to set emailAddress. The result goes to a Delegate,
 * which init must supply before saveButtonClicked. While a save runs, back presses are consumed,
 * and top-bar transitions disable and then re-enable the input and save button.
 */
package com.landavik.user.email

import androidx.lifecycle.SavedStateHandle
import com.landavik.R
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.ViewState
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.legacy.validators.EmailValidator
import com.landavik.user.EditEmailDisabledException
import com.landavik.user.RegisterDuplicateEmailException
import com.landavik.user.UserUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class AddEmailPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<AddEmailPresenter.View>(View::class.java), TopBarTransitionListener {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AddEmailPresenter> {
        override fun create(savedStateHandle: SavedStateHandle): AddEmailPresenter
    }

    interface View : MVPView {
        fun setEmailInputState(emailInputState: TextInputState)
        fun setSaveButtonState(saveButtonState: ViewState)
        fun showSaveFailedError()
    }

    interface Delegate {
        fun beforeSave() {}
        fun onSaveSuccessful()
        fun onSaveErrorDuplicateEmail(email: String)
        fun onSaveErrorEditEmailNotAllowed()
    }

    /**
     * Must be assigned through init before saveButtonClicked, or the lateinit read throws.
     */
    private lateinit var delegate: Delegate
    fun init(delegate: Delegate) {
        this.delegate = delegate
    }

    private val emailValidator = EmailValidator()
    /**
     * Keeping the value in SavedStateHandle with an empty default lets the entered text survive
     * state restoration; save and error handling read it from here.
     */
    private var email = savedStateHandle.getLiveData("email", "")

    /**
     * Becomes false when a save starts and is set back to true only on failure, so after success
     * back stays blocked.
     */
    private var backAllowed = true

    override fun attachView(view: View) {
        super.attachView(view)
        view.setEmailInputState(TextInputState.Default.Static)
        view.setSaveButtonState(ViewState.Default.Save)
    }

    fun setEmail(email: String) {
        this.email.value = email.trim()
    }

    private fun validate(): Boolean {
        var validated = true
        // On invalid input only the error state is set; the save button keeps its current state
        // and no request starts.
        if (!emailValidator.textIsValid(email.value)) {
            view.setEmailInputState(TextInputState.Error(R.string.error_email_invalid))
            validated = false
        }
        return validated
    }

    /**
     * Starts as an already-disposed placeholder, so the first dispose in saveButtonClicked does
     * nothing.
     */
    private var saveDisposable: Disposable = Disposables.disposed()
    fun saveButtonClicked() {
        if (!validate()) return
        delegate.beforeSave()
        view.setEmailInputState(TextInputState.Disabled)
        view.setSaveButtonState(ViewState.Progress)
        backAllowed = false
        // Keeps the LiveData rather than its string, so the update block and the duplicate-email
        // callback read the value current when they run.
        val email = this@AddEmailPresenter.email
        // Cancels any earlier save still running, so only the latest request reports back.
        saveDisposable.dispose()
        saveDisposable = userUseCase.updateUser {
            // A null value is saved as an empty string.
            it.emailAddress = email.value.orEmpty()
        }
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { delegate.onSaveSuccessful() },
                { e ->
                    backAllowed = true
                    // Every failure first returns the input and button to their idle states, then
                    // routes the error.
                    view.setEmailInputState(TextInputState.Default.Static)
                    view.setSaveButtonState(ViewState.Default.Save)
                    // Duplicate and not-allowed errors are left to the delegate; other failures
                    // show a generic error.
                    when (e) {
                        is RegisterDuplicateEmailException -> {
                            delegate.onSaveErrorDuplicateEmail(email = email.value.orEmpty())
                        }
                        is EditEmailDisabledException -> {
                            delegate.onSaveErrorEditEmailNotAllowed()
                        }
                        else -> view.showSaveFailedError()
                    }
                }
            )
    }

    /**
     * True means the back press is consumed, which happens only while backAllowed is false.
     */
    fun handleBackPressed(): Boolean {
        return !backAllowed
    }

    /**
     * Transitions use the disabled save state, unlike the progress state shown during a save.
     */
    private fun setInputEnabled(enabled: Boolean) {
        view.setEmailInputState(if (enabled) TextInputState.Default.Static else TextInputState.Disabled)
        view.setSaveButtonState(if (enabled) ViewState.Default.Save else ViewState.Disabled.Save)
    }

    override fun onTransitionStarted() {
        setInputEnabled(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Skips view updates when the view is already gone.
        if (viewDestroyed) return
        setInputEnabled(true)
    }
}
