package com.landavik.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.landavik.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.hideErrorIcon() {
    errorIconDrawable = null
}

fun TextInputLayout.showErrorIcon() {
    // If the drawable cannot be loaded, the current error icon is left unchanged.
    val drawable = ContextCompat.getDrawable(context, R.drawable.mtrl_ic_error) ?: return
    // Wrapping lets the tint list be applied through DrawableCompat on all API levels.
    val warppedDrawable = DrawableCompat.wrap(drawable)
    warppedDrawable.setTintList(ContextCompat.getColorStateList(context, R.color.mtrl_error))
    setErrorIconDrawable(warppedDrawable)
}

/**
 * Use to set on FocusChange listener to show the Error Icon Drawable when the EditText does not have focus
 * and hide it when it has focus.
 */
fun TextInputLayout.automaticErrorIconSwitch() {
    // The previous focus listener is captured before being replaced so it still runs after this
    // one; without this, any listener set earlier would be silently dropped.
    val listener = editText?.onFocusChangeListener
    editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) hideErrorIcon() else showErrorIcon()
        listener?.onFocusChange(v, hasFocus)
    }
}

/**
 * Use to show/hide the helper text while the EditText has focus
 */
fun TextInputLayout.helperTextOnFocus(@StringRes helperTextRes: Int) {
    val editText = editText
    val listener = editText?.onFocusChangeListener
    editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        // hide helper text if there is an error
        helperText = if (hasFocus && error == null) context.getText(helperTextRes) else null

        listener?.onFocusChange(v, hasFocus)
    }

    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Required to implement by TextWatcher
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Required to implement by TextWatcher
        }

        // Editing while focused restores the helper text even if an error is still set, because
        // the error check here is skipped.
        override fun afterTextChanged(s: Editable) {
            if (editText?.hasFocus() == true) {
                // show the helper text again once the user modifies the text
                helperText = context.getText(helperTextRes)
            }
        }

    })
}
