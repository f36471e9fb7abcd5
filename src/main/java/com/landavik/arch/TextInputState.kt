/*
 * Sealed states for a text input, applied by decorate to either a TextInputLayout or a
 * PhoneNumberInputField by setting visibility, the enabled flag and the error text from the state.
 */
package com.landavik.arch

import androidx.annotation.StringRes
import com.landavik.R
import com.landavik.customviews.PhoneNumberInputField
import com.landavik.util.showIf
import com.google.android.material.textfield.TextInputLayout

sealed class TextInputState {
    /**
     * Open so that fixed errors such as ErrorRequired can subclass it with a preset string.
     */
    open class Error(@StringRes val errorRes: Int) : TextInputState()
    object ErrorRequired : Error(R.string.required)
    sealed class Default : TextInputState() {
        object Static : Default()
        class Text(val text: String) : Default()
    }

    object Disabled : TextInputState()
    object Gone : TextInputState()

    fun decorate(textInputLayout: TextInputLayout) {
        textInputLayout.showIf(this != Gone)
        textInputLayout.isEnabled = this != Disabled
        /**
         * Any state that isn't an Error sets the error to null, clearing a previous message.
         */
        textInputLayout.error = (this as? Error)?.errorRes?.let { textInputLayout.context?.getString(it) }
        if (this is Default.Text) {
            // Only Default.Text writes text, and the cursor is moved to the end of it; other
            // states leave the field's content untouched.
            textInputLayout.editText?.setText(text)
            textInputLayout.editText?.setSelection(text.length)
        }
    }

    fun decorate(phoneNumberInputField: PhoneNumberInputField) {
        phoneNumberInputField.showIf(this != Gone)
        phoneNumberInputField.isEnabled = this != Disabled
        val err = (this as? Error)?.errorRes?.let { phoneNumberInputField.context?.getString(it) }
        // Null is passed for non-error states.
        phoneNumberInputField.showError(err)
    }
}
