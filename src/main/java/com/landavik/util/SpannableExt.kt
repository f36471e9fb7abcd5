/*
 * Appends text to a SpannableStringBuilder and makes just that appended range clickable, drawn in
 * a given color without underline.
 */
package com.landavik.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

fun SpannableStringBuilder.clickableSpan(
    @ColorInt color: Int,
    onClick: () -> Unit,
    toAppend: SpannableStringBuilder.() -> Unit
) {
    val span: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        // Starts from the default link look, then removes the underline and replaces the link
        // color with the given color.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }
    // Records where the appended text begins so only text added by toAppend becomes
    // clickable.
    val startIndex = length
    toAppend()
    // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its end, so
    // later appends stay unclickable; if toAppend adds nothing, the span is empty.
    setSpan(span, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
