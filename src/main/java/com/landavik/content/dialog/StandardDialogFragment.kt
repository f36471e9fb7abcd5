/*
 * Shows a full-screen dialog whose sheet slides up as a bottom sheet, built entirely from a
 * StandardDialogFragmentStyle kept in the arguments. BundleBuilder fills that style and parcels it
 * under BUNDLE_KEY_DIALOG_STYLE. onCreateView reads it back and translates its texts. It then
 * fills the header, the two fixed buttons, the optional custom view from onCreateCustomView and a
 * row of inflated buttons, and sends every button press to onButtonClicked. Dragging the sheet
 * away and tapping beside it both end in cancel(), and the binding exists only from onCreateView
 * to onDestroyView.
 */
package com.landavik.content.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landavik.R
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.content.base.translate.AndroidTranslate
import com.landavik.databinding.DialogStandardBinding
import com.landavik.resource.StringKey

/**
 * Bottom sheet dialog with a header, a sub header, an optional custom view and a row of buttons,
 * all described by the arguments built with BundleBuilder. onButtonClicked gets the index of the
 * button in the order the builder added them.
 */
abstract class StandardDialogFragment : BaseDialogFragment(), StandardDialogRootView.OnBackPressedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws a
     * NullPointerException.
     */
    private var _binding: DialogStandardBinding? = null
    private val binding get() = _binding!!

    /**
     * A full-screen dialog; the sheet inside its layout slides as a bottom sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity(), R.style.DialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogStandardBinding.inflate(inflater, container, false)
        binding.root.setOnBackPressedListener(this)
        // With no arguments, or no style under the key, the default style is used: no texts, no
        // background and no buttons, so every optional part ends up hidden.
        val style = arguments?.getParcelable<StandardDialogFragmentStyle>(BUNDLE_KEY_DIALOG_STYLE)
            ?: StandardDialogFragmentStyle()
        val translate = AndroidTranslate(requireContext())

        // A null key, or one that translates to an empty string, hides the text view instead of
        // leaving an empty gap.
        binding.dialogHeaderLayout.dialogHeaderText.setTextOrHide(style.headerText?.toString(translate))
        binding.dialogHeaderLayout.dialogSubheaderText.setTextOrHide(style.subHeaderText?.toString(translate))
        // The two fixed buttons report DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. These
        // are negative, so they never clash with the row's indexes 0, 1, 2 and so on.
        binding.dialogPrimaryButton.setUp(style.primaryButtonText?.toString(translate), DialogInterface.BUTTON_POSITIVE)
        binding.dialogSecondaryButton.setUp(style.secondaryButtonText?.toString(translate), DialogInterface.BUTTON_NEGATIVE)
        binding.dialogPrimaryButtonProgress.isVisible = false
        // Zero means no drawable was chosen, and the layout's own background stays.
        if (style.contentBackgroundDrawable != 0) {
            binding.dialogContent.background = ResourcesCompat.getDrawable(resources, style.contentBackgroundDrawable, null)
        }

        // Subclasses return null for no custom view; a returned view is added to the custom layout
        // below.
        val customView = onCreateCustomView(inflater, binding.dialogCustomLayout, savedInstanceState)
        if (customView != null) {
            binding.dialogCustomLayout.addView(customView)
        }
        // An empty custom layout is hidden so it takes no space.
        binding.dialogCustomLayout.isVisible = customView != null

        // Starts the row empty so it holds exactly the style's buttons, in list order.
        binding.dialogButtonList.removeAllViews()
        // The index is the position in style.buttons: addPositiveButton followed by
        // addNegativeButton gives the positive button 0 and the negative one 1.
        style.buttons.forEachIndexed { index, styleButton ->
            val button = inflater.inflate(R.layout.dialog_standard_button, binding.dialogButtonList, false) as Button
            button.setText(styleButton.text)
            button.setTextColor(ResourcesCompat.getColorStateList(resources, styleButton.textColor, null))
            button.isEnabled = styleButton.enabled
            button.setOnClickListener { onButtonClicked(it, index) }
            binding.dialogButtonList.addView(button)
        }
        binding.dialogButtonList.isVisible = style.buttons.isNotEmpty()

        // The sheet opens expanded; hiding it (by dragging it away) cancels the dialog, and so
        // does a tap beside it.
        BottomSheetBehavior.from(binding.dialogScrollview).apply {
            // A dialog that is not cancelable cannot be dragged to the hidden state, so the
            // callback below never cancels it.
            isHideable = isCancelable
            // Dragging down skips the collapsed peek height and goes straight to hidden.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        cancel()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // Taps that reach the root, outside the clickable sheet content, cancel only a cancelable
        // dialog.
        binding.root.setOnClickListener {
            if (isCancelable) {
                cancel()
            }
        }
        // Taps on the sheet itself stay there.
        binding.dialogContent.isClickable = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun TextView.setTextOrHide(value: String?) {
        text = value
        isVisible = !value.isNullOrEmpty()
    }

    private fun Button.setUp(value: String?, index: Int) {
        setTextOrHide(value)
        // Replaces any listener, so the fixed button reports only the given index.
        setOnClickListener { onButtonClicked(it, index) }
    }

    /**
     * Never consumes back, so the key goes on to the dialog's own back handling.
     */
    override fun onBackPressed() = false

    /**
     * The runtime class name, so each subclass gets its own tag.
     */
    override fun getDialogTag(): String? = javaClass.name

    /**
     * Cancels the dialog, as back or an outside tap would.
     */
    protected open fun cancel() {
        dialog?.cancel()
    }

    /**
     * Kotlin form of mvpPresenters: mvpPresenters { this as Presenter.View }.
     */
    inline fun <V : MVPView, reified P : MVPPresenter<V>> mvpPresenters(noinline createViewFn: () -> V): Lazy<P> =
        mvpPresenters(P::class.java, CreateViewFactory { createViewFn() })

    /**
     * For dialogs that are themselves the presenter's view.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <V : MVPView, reified P : MVPPresenter<V>> mvpPresenters(): Lazy<P> =
        mvpPresenters(P::class.java, CreateViewFactory { this as V })

    /**
     * Builds the arguments of a standard dialog.
     */
    class BundleBuilder {
        private val style = StandardDialogFragmentStyle()

        // Resource ids become StringKeys, which are translated only when the dialog is shown.
        fun addHeader(@StringRes header: Int) = addHeader(StringKey.fromId(header))

        fun addHeader(header: StringKey) = apply { style.headerText = header }

        fun addSubHeader(@StringRes subHeader: Int) = addSubHeader(StringKey.fromId(subHeader))

        fun addSubHeader(subHeader: StringKey) = apply { style.subHeaderText = subHeader }

        /**
         * Adds a button to the row; its index is the number of buttons added before it.
         */
        fun addButton(@StringRes text: Int, @ColorRes textColor: Int, @ColorRes rippleColor: Int) = apply {
            // DialogStyleButton takes textColor, rippleColor, text, which is a different order
            // from this method's parameters.
            style.buttons.add(StandardDialogFragmentStyle.DialogStyleButton(textColor, rippleColor, text))
        }

        fun addPositiveButton(@StringRes text: Int) =
            addButton(text, R.color.cab_dialog_positive_blue, R.color.cab_dialog_positive_blue_ripple)

        fun addNegativeButton(@StringRes text: Int) =
            addButton(text, R.color.cab_dialog_negative_red, R.color.cab_dialog_negative_red_ripple)

        fun build(): Bundle = Bundle().apply { putParcelable(BUNDLE_KEY_DIALOG_STYLE, style) }
    }

    companion object {
        private const val BUNDLE_KEY_DIALOG_STYLE = "com.landavik.content.dialog.StandardDialogFragment.STYLE"
    }
}
