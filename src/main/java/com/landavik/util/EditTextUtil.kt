/*
 * Wraps an EditText text watcher so that callers get only the final text, as a String.
 */
package com.landavik.util

import android.text.Editable
import android.widget.EditText

object EditTextUtil {

    /**
     * Calls listener with the new text after every change.
     */
    @JvmStatic
    fun addAfterTextChangedListener(editText: EditText, listener: (String) -> Unit) {
        // The watcher is never removed here; it stays on the EditText for as long as the EditText
        // lives.
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                listener(editable.toString())
            }
        })
    }
}
