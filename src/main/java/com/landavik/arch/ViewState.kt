/*
 * Sealed states for a view. Default and Disabled variants carry a label as a string resource, as
 * plain text, or no label (Static). Progress, Invisible and Gone carry no label. decorate applies
 * the visibility, the enabled flag, the progress bar visibility and the label in one call, and the
 * companion functions pick a state from a boolean.
 */
package com.landavik.arch

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.landavik.R

sealed class ViewState {
    sealed class Default : ViewState() {
        open class Res(val textRes : Int) : Default()
        /**
         * Save is a Res preset with R.string.save, so decorate shows that string for it.
         */
        object Save : Res(R.string.save)
        class Text(val text : String) : Default()
        object Static : Default()
    }

    sealed class Disabled : ViewState() {
        open class Res(val textRes : Int) : Disabled()
        object Save : Res(R.string.save)
        class Text(val text : String) : Disabled()
        object Static : Disabled()
    }

    object Progress : ViewState()
    object Invisible : ViewState()
    object Gone : ViewState()

    /**
     * Progress counts as visible here too.
     */
    val isVisible : Boolean
        get() = this != Gone && this != Invisible

    val visibility : Int
        get() = when (this) {
            is Gone -> View.GONE
            is Invisible -> View.INVISIBLE
            else -> View.VISIBLE
        }

    fun decorate(view : View, progress : ProgressBar? = null) {
        view.visibility = visibility
        // Only Disabled variants turn the view off; Progress leaves it enabled.
        view.isEnabled = this !is Disabled
        progress?.visibility = if (this == Progress) View.VISIBLE else View.GONE
        val nameText = when {
            // With a progress bar given, the label is cleared to an empty string; without one, the
            // current text is kept.
            this is Progress -> if (progress != null) "" else null
            this is Default.Res -> view.context.getString(textRes)
            this is Default.Text -> text
            this is Disabled.Res -> view.context.getString(textRes)
            this is Disabled.Text -> text
            else -> null
        }
        // A null label leaves the text as is, and views that are not Buttons or TextViews never
        // get a label.
        if (nameText != null) {
            when (view) {
                is Button -> view.text = nameText
                is TextView -> view.text = nameText
            }
        }
    }

    companion object {
        fun enabledText(enabled : Boolean, text : String) : ViewState =
                if (enabled) Default.Text(text)
                else Disabled.Text(text)

        fun enabledStatic(enabled : Boolean) : ViewState =
                if (enabled) Default.Static
                else Disabled.Static

        fun showIf(condition : Boolean) : ViewState =
                if (condition) Default.Static
                else Gone
    }
}
