/*
 * Numeric entry for a code of CODE_LENGTH digits, centred and spaced. A text watcher hands the
 * code to the delegate whenever the text reaches that length, whether typed, pasted or set through
 * setNumber.
 */
package com.landavik.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import com.landavik.util.KeyboardUtil
import com.landavik.util.TextWatcherAdapter

/**
 * Field for the SMS verification code. The delegate gets the code once all its digits are typed.
 */
class PincodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null until setDelegate; codes completed before then are not delivered.
     */
    private var delegate: ((code: String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at four characters, so it can reach, but never pass, the length checked
        // below.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = LETTER_SPACING
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // Fires every time the text becomes complete: deleting the last digit and typing
                // it again delivers the code again.
                if (editable.length == CODE_LENGTH) {
                    delegate?.invoke(editable.toString())
                }
            }
        })
    }

    fun setDelegate(delegate: (code: String) -> Unit) {
        this.delegate = delegate
    }

    /**
     * Clears the typed code so the user can enter it again.
     */
    fun invalidPincode() {
        text?.clear()
    }

    /**
     * Fills in a code, as when it is read from the SMS; a complete code reaches the delegate.
     */
    fun setNumber(code: String) {
        // setText passes through the length filter, so "12345" becomes "1234" and reaches the
        // delegate.
        setText(code)
        setSelection(text?.length ?: 0)
    }

    fun showKeyboardAndGetFocus() {
        requestFocus()
        KeyboardUtil.showKeyboard(this)
    }

    companion object {
        const val CODE_LENGTH = 4
        private const val LETTER_SPACING = 0.5f
    }
}
