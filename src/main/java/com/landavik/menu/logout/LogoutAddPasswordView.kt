/*
 * A presenter drives this view to fill the password, set the field and button states, show a
 * string-resource toast, or move on to the next step.
 */
package com.landavik.menu.logout

import androidx.annotation.StringRes
import com.landavik.arch.MVPView
import com.landavik.arch.TextInputState
import com.landavik.arch.ViewState

/**
 * The add-password step of logging out of an account that has no password yet.
 */
interface LogoutAddPasswordView : MVPView {
    fun setPassword(password: String)
    fun setPasswordState(textInputState: TextInputState)
    fun setButtonState(viewState: ViewState)
    fun navigateToNextStep()
    fun showToast(@StringRes stringRes: Int)
}
