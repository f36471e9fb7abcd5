/*
 * Wrappers over EditText that pass text-change callbacks to EditTextUtil and read the text
 * null-safely.
 */
package com.landavik.util

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

fun EditText.addAfterTextChangedListener(listenerFn: (text: String) -> Unit) {
    EditTextUtil.addAfterTextChangedListener(this) { listenerFn(it) }
}

fun AppCompatEditText.toStringOrEmpty() = text?.toString().orEmpty()
