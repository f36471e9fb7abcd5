/*
 * Builds a modal dialog's views from arguments that BundleBuilder writes. onCreateView asks
 * createModalViews for the layout's views, renders each StringKey argument with AndroidTranslate,
 * and hides every text or button whose value is missing or empty. Each button reports its fixed
 * DialogInterface index to onButtonClicked. The optional custom view from onCreateCustomView goes
 * in a frame that is hidden when there is none.
 */
package com.landavik.content.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.databinding.DialogModalBinding
import com.landavik.resource.StringKey

/**
 * A centred modal dialog: a header, a sub header, an optional custom view and up to three
 * buttons, described by the arguments built with BundleBuilder. The buttons report
 * DialogInterface.BUTTON_POSITIVE (primary), BUTTON_NEGATIVE (secondary) and BUTTON_NEUTRAL
 * (tertiary) to onButtonClicked.
 */
abstract class ModalDialogFragment : BaseDialogFragment() {

    /**
     * The views of a modal layout; subclasses with another layout give their own.
     */
    protected class ModalViews(
        val root: View,
        val header: TextView,
        val subHeader: TextView,
        val customLayout: FrameLayout,
        val primaryButton: Button,
        val secondaryButton: Button,
        val tertiaryButton: Button
    )

    /**
     * Default layout; subclasses return the same seven views from another binding.
     */
    protected open fun createModalViews(inflater: LayoutInflater, container: ViewGroup?): ModalViews {
        val binding = DialogModalBinding.inflate(inflater, container, false)
        return ModalViews(
            binding.root,
            binding.dialogHeaderLayout.dialogHeaderText,
            binding.dialogHeaderLayout.dialogSubheaderText,
            binding.dialogCustomLayout,
            binding.dialogPrimaryButton,
            binding.dialogSecondaryButton,
            binding.dialogTertiaryButton
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = createModalViews(inflater, container)
        // With no arguments an empty Bundle stands in, so every text reads null and every header
        // and button is hidden.
        val arguments = arguments ?: Bundle()
        val translate = AndroidTranslate(requireContext())
        // A missing key gives null. A value of another type under one of these keys makes the cast
        // throw ClassCastException.
        fun text(key: String) = (arguments.getSerializable(key) as StringKey?)?.toString(translate)

        views.header.setTextOrHide(text(KEY_HEADER))
        views.subHeader.setTextOrHide(text(KEY_SUB_HEADER))
        // The indexes are DialogInterface constants: primary gives BUTTON_POSITIVE (-1), secondary
        // gives BUTTON_NEGATIVE (-2) and tertiary gives BUTTON_NEUTRAL (-3).
        views.primaryButton.setUp(text(KEY_PRIMARY_BUTTON), DialogInterface.BUTTON_POSITIVE)
        views.secondaryButton.setUp(text(KEY_SECONDARY_BUTTON), DialogInterface.BUTTON_NEGATIVE)
        views.tertiaryButton.setUp(text(KEY_TERTIARY_BUTTON), DialogInterface.BUTTON_NEUTRAL)
        // getInt returns 0 when the key is absent, and 0 is skipped, so the button keeps its
        // layout colour.
        arguments.getInt(KEY_PRIMARY_BUTTON_COLOR).takeIf { it != 0 }?.let {
            views.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), it))
        }

        // customLayout is passed as the parent for layout parameters; the hook returns the view
        // and does not attach it.
        val customView = onCreateCustomView(inflater, views.customLayout, savedInstanceState)
        if (customView != null) {
            views.customLayout.addView(customView)
        }
        // The frame is hidden whenever the hook returns null, so it leaves no empty space.
        views.customLayout.isVisible = customView != null
        return views.root
    }

    private fun TextView.setTextOrHide(value: String?) {
        text = value
        // Both null and "" hide the view; for example, a StringKey that renders as "" hides the
        // header.
        isVisible = !value.isNullOrEmpty()
    }

    private fun Button.setUp(value: String?, index: Int) {
        setTextOrHide(value)
        // The listener is set even when the button is hidden, and each button passes the index it
        // was set up with.
        setOnClickListener { onButtonClicked(it, index) }
    }

    /**
     * Builds the arguments of a modal dialog.
     */
    class BundleBuilder {
        /**
         * Written only through the add methods; each add puts a value under its key, and a
         * repeated call overwrites the earlier value.
         */
        private val bundle = Bundle()

        fun addHeader(@StringRes header: Int) = addHeader(StringKey.fromId(header))

        fun addHeader(header: StringKey) = apply { bundle.putSerializable(KEY_HEADER, header) }

        fun addSubHeader(@StringRes subHeader: Int) = addSubHeader(StringKey.fromId(subHeader))

        fun addSubHeader(subHeader: StringKey) = apply { bundle.putSerializable(KEY_SUB_HEADER, subHeader) }

        fun addPrimaryButton(@StringRes text: Int) = addPrimaryButton(StringKey.fromId(text))

        fun addPrimaryButton(text: StringKey) = apply { bundle.putSerializable(KEY_PRIMARY_BUTTON, text) }

        /**
         * A primary button with its own text colour.
         */
        fun addPrimaryButton(@StringRes text: Int, @ColorRes textColor: Int) = apply {
            // Goes through the Int overload, which wraps the id with StringKey.fromId, then stores
            // the colour resource.
            addPrimaryButton(text)
            bundle.putInt(KEY_PRIMARY_BUTTON_COLOR, textColor)
        }

        fun addSecondaryButton(@StringRes text: Int) = addSecondaryButton(StringKey.fromId(text))

        fun addSecondaryButton(text: StringKey) = apply { bundle.putSerializable(KEY_SECONDARY_BUTTON, text) }

        fun addTertiaryButton(@StringRes text: Int) = addTertiaryButton(StringKey.fromId(text))

        fun addTertiaryButton(text: StringKey) = apply { bundle.putSerializable(KEY_TERTIARY_BUTTON, text) }

        /**
         * A new Bundle on each call, so callers may add their own keys to it.
         */
        fun build(): Bundle = Bundle(bundle)
    }

    /**
     * These keys are private, so only BundleBuilder writes them and only onCreateView reads them.
     */
    companion object {
        /**
         * The namespaced strings keep these keys apart from any keys that callers add to the built
         * bundle.
         */
        private const val KEY_HEADER = "com.landavik.content.dialog.modal.HEADER"
        private const val KEY_SUB_HEADER = "com.landavik.content.dialog.modal.SUB_HEADER"
        private const val KEY_PRIMARY_BUTTON = "com.landavik.content.dialog.modal.PRIMARY_BUTTON"
        private const val KEY_PRIMARY_BUTTON_COLOR = "com.landavik.content.dialog.modal.PRIMARY_BUTTON_COLOR"
        private const val KEY_SECONDARY_BUTTON = "com.landavik.content.dialog.modal.SECONDARY_BUTTON"
        private const val KEY_TERTIARY_BUTTON = "com.landavik.content.dialog.modal.TERTIARY_BUTTON"
    }
}
