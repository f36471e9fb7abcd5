package com.landavik.content.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.landavik.R
import com.landavik.databinding.DialogStandardNewBinding
import com.landavik.resource.StringKey
import com.landavik.util.KeyboardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import timber.log.Timber
import kotlin.math.abs

/**
 * Base dialog shown as a bottom sheet, with a header, an optional custom view and a list of
 * buttons built from the style passed in the arguments.
 * <p>
 * Subclasses can override:
 * 1. onButtonClicked() - called with the index of the clicked button in the button list.
 * 2. onCancel() / onDismiss() - called when the dialog is cancelled or dismissed.
 * 3. onBackPressed() - see StandardDialogRootView.OnBackPressedListener.
 * </p>
 */
abstract class StandardNewDialogFragment : BaseDialogFragment(), StandardDialogRootView.OnBackPressedListener {

    private var _binding: DialogStandardNewBinding? = null
    private val binding get() = _binding!!

    private var standardDialogFragmentStyle = StandardDialogFragmentStyle()

    private var isDismissing = false

    private var hasBeenFullyExpanded = false

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        protected set

    private var keyboardShowing = false

    private var exitOnKeyboardHide = false

    var showAnimationEnabled = true

    /**
     * Reacts to state changes of the bottom sheet.
     */
    private inner class BehaviourCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Intentionally empty; no functionality needed for sliding here.
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when(newState) {
                /*
                 * The first time the sheet is fully expanded the dialog has finished entering,
                 * so the keyboard can be shown now.
                 */
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The keyboard is shown only on the first expansion, not on each later return
                    // to expanded.
                    if (!hasBeenFullyExpanded) {
                        hasBeenFullyExpanded = true
                        onFirstTimeCardFullyExpanded()
                    }
                }
                /*
                 * Final state before the Dialog goes away, reached either through dismiss() or
                 * by the sheet being hidden otherwise.
                 */
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // if we initiated from a dismiss() we want a dismiss, otherwise a cancel() if hidden
                    if (isDismissing && !isStateSaved) {
                        dismiss()
                    } else {
                        cancel()
                    }
                }
            }
        }
    }

    override fun onButtonClicked(view: View, index: Int) {}
    protected fun onShowKeyboard(keyboardHeight: Int) {}
    protected fun onHideKeyboard() {
        if (!exitOnKeyboardHide) {
            return
        }

        // Handle the pending exit only once.
        exitOnKeyboardHide = false

        if (isDismissing) {
            dismiss()
        } else {
            cancel()
        }
    }
    override fun onBackPressed() = false
    override fun onCancel() {}
    override fun onDismiss() {}

    /**
     * After the dialog view is created we add the keyboard listener to the root view of the Dialog
     * in order to register the presence of the keyboard on the screen
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * Once the Dialog is resumed, if we're in the process of dismissing then check if the bottom
     * sheet has been hidden; if it has, dismiss.
     */
    override fun onResume() {
        super.onResume()
        // Covers the case where the sheet reached STATE_HIDDEN while state was saved and cancel()
        // ran in place of the dismiss.
        if (isDismissing && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
        }
    }

    /**
     * Accordingly, when we release the view we need to remove our keyboard layout listener and also
     * release the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released after the listener is removed, since removal needs the root
        // view.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        _binding = null
        bottomSheetBehavior = null
    }

    /**
     * Slides the bottom sheet out before dismissing; the actual dismissal happens once the sheet
     * reaches STATE_HIDDEN.
     */
    override fun dismiss() {
        /*
         * Without a bottom sheet, or when it is already hidden, dismiss right away.
         */
        if (bottomSheetBehavior == null || bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            // A sheet that settles hidden after its fragment was removed (its parent screen closed
            // meanwhile, e.g. once a favourite is saved) has nothing left to dismiss.
            if (isAdded) super.dismiss()
            return
        }

        // Set before any hiding starts so that the STATE_HIDDEN callback and onHideKeyboard choose
        // dismiss() over cancel().
        isDismissing = true

        if (view != null && keyboardShowing) {
            /*
             * If the keyboard is on screen we hide it first; the dismiss continues once the
             * keyboard has been hidden.
             */
            exitOnKeyboardHide = true
            KeyboardUtil.hideKeyboard(requireView())
        } else {
            /*
             * Otherwise hide the sheet; the callback dismisses when it reaches STATE_HIDDEN.
             */
            bottomSheetBehavior!!.isHideable = true
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            // Dragging is turned off so the user cannot pull the sheet back while it is leaving.
            bottomSheetBehavior!!.isDraggable = false
        }
    }

    /**
     * Create the Dialog object sheet with our own Dialog class for custom behaviour.
     */
    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ) = object : Dialog(requireActivity(), R.style.DialogTheme) {

        /**
         * Overrides the default behaviour of the Dialog class, when the Dialog class wants to exit
         * it will try to collapse our bottom sheet and wait until notified that it is hidden
         * before the Dialog actually exits.
         */
        override fun dismiss() {
            // Dismissal requests from the Dialog itself are routed through the fragment so the
            // sheet slides out first; only a missing or hidden sheet lets the Dialog close
            // directly.
            if (bottomSheetBehavior == null || bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN ) {
                super.dismiss()
            } else {
                this@StandardNewDialogFragment.dismiss()
            }
        }

    }.apply {
        /*
         * When the dialog finishes showing, expand the bottom sheet.
         */
        setOnShowListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Returns the custom view added to the dialog, if any.
     */
    protected fun getCustomView(): View? {
        // Only the first child counts, since onCreateView adds at most one custom view.
        return if (binding.dialogCustomLayout.childCount == 0) null else binding.dialogCustomLayout.getChildAt(0)
    }

    /**
     * Keeps the bottom sheet's hideable state in line with the cancelable state.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        bottomSheetBehavior?.isHideable = cancelable
    }

    /**
     * Cancels the dialog, if there is one.
     */
    protected open fun cancel() {
        dialog?.cancel()
    }

    /**
     * Sets the background of the dialog content area.
     */
    protected fun setContentBackground(drawableRes: Int) {
        binding.dialogContent.background =
            ResourcesCompat.getDrawable(resources, drawableRes, null)
    }

    protected fun setDialogTitle(text: String) {
        binding.title.text = text
    }

    protected fun hideLine() {
        binding.line.visibility = View.GONE
    }

    protected fun hideHeader() {
        binding.header.visibility = View.GONE
    }

    /**
     * Applies the provided style to the dialog and shows or hides the custom layout and the button
     * list depending on their content.
     * @param style created with the Builder class for this DialogFragment
     */
    private fun setDialogStyle(
        view: View?,
        style: StandardDialogFragmentStyle
    ) {
        standardDialogFragmentStyle = style

        // The style is stored even without a view, so a later onCreateView can still use it.
        if (view == null) {
            return
        }

        if (style.contentBackgroundDrawable != 0) {
            setContentBackground(style.contentBackgroundDrawable)
        }

        binding.dialogCustomLayout.visibility =
            if (binding.dialogCustomLayout.childCount == 0) View.GONE else View.VISIBLE
        // The custom layout must already hold its view here, otherwise it would be hidden.
        binding.dialogButtonList.visibility =
            if (style.buttons.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Inflates and applies styling to button, adds to the bottom button bar.
     */
    private fun inflateButtonsInView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        buttonStyles: List<StandardDialogFragmentStyle.DialogStyleButton>
    ) {
        // Cleared first so that recreating the view does not add the buttons twice.
        parent.removeAllViews()

        // The index passed to onButtonClicked is the button's position in style.buttons, matching
        // the order the builder methods were called.
        buttonStyles.forEachIndexed { index, styleButton ->
            val button = layoutInflater.inflate(
                R.layout.dialog_standard_button,
                parent,
                false
            ) as Button

            // Set the text of the button from the string resource
            button.text = getString(styleButton.text)

            // Get the text color from resources
            button.setTextColor(
                ResourcesCompat.getColorStateList(
                    resources,
                    styleButton.textColor,
                    null
                )
            )

            // Set the ripple color of the button, if applicable
            if (button is MaterialButton) {
                button.setRippleColorResource(styleButton.rippleColor)
            }

            // Set other attributes
            button.setOnClickListener {
                onButtonClicked(button, index)
            }
            button.isEnabled = styleButton.enabled

            // Then add to Dialog layout View group.
            parent.addView(button)
        }
    }

    /**
     * Uses the class name as the dialog tag.
     */
    override fun getDialogTag(): String {
        return javaClass.name
    }

    /**
     * Show the keyboard when the scene has stopped transitioning.
     */
    private fun onFirstTimeCardFullyExpanded() {
        val unwrappedView = getKeyboardFocusView() ?: return
        // The keyboard is shown only if the view actually took focus.
        if (!unwrappedView.requestFocus()) return
        KeyboardUtil.showKeyboard(unwrappedView)
    }

    /**
     * Sets the title of the dialog with an animation that involves the fading in and out of the
     * title and divider.
     * @param titleResId provides the string that will be the new title.
     * @param durationResId provides the length of the animation, default to the length of the scene
     */
    protected fun setTitleAnimated(
        @StringRes titleResId: Int,
        @IntegerRes durationResId: Int = R.integer.options_scene_transition_duration
    ) {
        val newTitle = resources.getString(titleResId)
        // Half the duration for the fade out and half for the fade in; for example 400 ms gives
        // 200 ms each.
        val primaryAnimLength = resources.getInteger(durationResId) / 2L

        binding.title.let {
            // First fade out.
            it.animate()
                .alpha(0f)
                .setDuration(primaryAnimLength)
                .withEndAction {
                    // Then fade in while displaying new title.
                    binding.title.text = newTitle
                    binding.title.animate()
                        .alpha(1f)
                        .setDuration(primaryAnimLength)
                        .start()
                    binding.line.animate()
                        .alpha(1f)
                        .setDuration(primaryAnimLength)
                        .start()
                }
                .start()
        }

        binding.line.animate()
            .alpha(0f)
            .setDuration(primaryAnimLength)
            .start()
    }

    private fun getKeyboardFocusView(): View? = null

    /**
     * Cancels the dialog when the user taps outside of the bottomsheet without dragging.
     */
    private inner class CancelOnTouchListener : View.OnTouchListener {

        /**
         * Whether the current touch has stayed close enough to count as a tap.
         */
        private var shouldCancel = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            Timber.d(event.toString())

            if (!isCancelable) {
                return false
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                shouldCancel = true
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // A move with no history has no earlier point to compare, so the tap state is left
                // unchanged.
                if (event.historySize < 1) {
                    return false
                }
                // Compares each move with the oldest batched point of that event only; any step of
                // MAX_DISTANCE_PIXELS or more ends the tap for the rest of the gesture.
                shouldCancel = shouldCancel and
                    (abs(event.x - event.getHistoricalX(0)) < MAX_DISTANCE_PIXELS) and
                    (abs(event.y - event.getHistoricalY(0)) < MAX_DISTANCE_PIXELS)
            } else if (event.action == MotionEvent.ACTION_UP) {
                if (shouldCancel) {
                    cancel()
                }
            }

            // All touches are consumed while cancelable so the root decides taps outside the sheet
            // by itself.
            return true
        }

    }

    /**
     * Builds the argument bundle holding the style of the dialog.
     */
    class BundleBuilder {

        private val style = StandardDialogFragmentStyle()

        /**
         * Set a header.
         */
        fun addHeader(@StringRes header: Int): BundleBuilder {
            return addHeader(StringKey.fromId(header))
        }

        fun addHeader(header: StringKey?): BundleBuilder {
            style.headerText = header
            return this
        }

        /**
         * Set a sub header.
         */
        fun addSubHeader(@StringRes subHeader: Int): BundleBuilder {
            return addSubHeader(StringKey.fromId(subHeader))
        }

        fun addSubHeader(subHeader: StringKey?): BundleBuilder {
            style.subHeaderText = subHeader
            return this
        }

        /**
         * Set a background drawable for the content area of the Dialog.
         */
        fun setContentBackground(@DrawableRes drawable: Int): BundleBuilder {
            style.contentBackgroundDrawable = drawable
            return this
        }

        /**
         * Set the primary button title.
         */
        fun addPrimaryButton(
            @StringRes primaryButtonTitleResId: Int
        ): BundleBuilder {
            return addPrimaryButton(StringKey.fromId(primaryButtonTitleResId))
        }

        fun addPrimaryButton(
            primaryButtonTitle: StringKey?
        ): BundleBuilder {
            style.primaryButtonText = primaryButtonTitle
            return this
        }

        /**
         * Set the secondary button title.
         */
        fun addSecondaryButton(
            @StringRes secondaryButtonTitleResId: Int
        ): BundleBuilder {
            val secondaryButtonTitle = StringKey.fromId(secondaryButtonTitleResId)
            // Returns this builder whatever the overload returns, so calls can be chained the same
            // way.
            addSecondaryButton(secondaryButtonTitle)
            return this
        }

        fun addSecondaryButton(
            secondaryButtonTitle: StringKey
        ): BundleBuilder {
            style.secondaryButtonText = secondaryButtonTitle
            return this
        }

        /**
         * Adds a button to the action button bar.
         * @param buttonText string resource to display in the button
         * @param textColor
         * @param rippleColor the ripple animation color
         */
        fun addButton(
            @StringRes buttonText: Int,
            @ColorRes textColor: Int,
            @ColorRes rippleColor: Int
        ): BundleBuilder {
            style.buttons.add(
                StandardDialogFragmentStyle.DialogStyleButton(
                    textColor,
                    rippleColor,
                    buttonText
                )
            )
            return this
        }

        /**
         * Adds a button to the action button bar.
         * @param buttonText string resource to display in the button
         * @param textColor
         * @param rippleColor the ripple animation color
         * @param enabled whether the button should be enabled.
         */
        fun addButton(
            @StringRes buttonText: Int,
            @ColorRes textColor: Int,
            @ColorRes rippleColor: Int,
            enabled: Boolean
        ): BundleBuilder {
            style.buttons.add(
                StandardDialogFragmentStyle.DialogStyleButton(
                    textColor,
                    rippleColor,
                    buttonText,
                    enabled
                )
            )
            return this
        }

        fun addPositiveButton(@StringRes buttonText: Int): BundleBuilder {
            return addButton(
                buttonText,
                POSITIVE_BUTTON_TEXT_COLOR,
                POSITIVE_BUTTON_RIPPLE_COLOR
            )
        }

        fun addNegativeButton(@StringRes buttonText: Int): BundleBuilder {
            return addButton(
                buttonText,
                NEGATIVE_BUTTON_TEXT_COLOR,
                NEGATIVE_BUTTON_RIPPLE_COLOR
            )
        }

        fun addNeutralButton(@StringRes buttonText: Int): BundleBuilder {
            return addButton(
                buttonText,
                NEUTRAL_BUTTON_TEXT_COLOR,
                NEUTRAL_BUTTON_RIPPLE_COLOR
            )
        }

        // Enabled / Disabled variations of the above.
        fun addPositiveButton(@StringRes buttonText: Int, enabled: Boolean): BundleBuilder {
            return addButton(
                buttonText,
                POSITIVE_BUTTON_TEXT_COLOR,
                POSITIVE_BUTTON_RIPPLE_COLOR,
                enabled
            )
        }

        fun addNegativeButton(@StringRes buttonText: Int, enabled: Boolean): BundleBuilder {
            return addButton(
                buttonText,
                NEGATIVE_BUTTON_TEXT_COLOR,
                NEGATIVE_BUTTON_RIPPLE_COLOR,
                enabled
            )
        }

        fun addNeutralButton(@StringRes buttonText: Int, enabled: Boolean): BundleBuilder {
            return addButton(
                buttonText,
                NEUTRAL_BUTTON_TEXT_COLOR,
                NEUTRAL_BUTTON_RIPPLE_COLOR,
                enabled
            )
        }

        /**
         * Returns the bundle object which keeps tracks of the arguments required for the Dialog to show
         */
        fun build(): Bundle = Bundle().apply {
            putParcelable(BUNDLE_KEY_DIALOG_STYLE, style)
        }

        /**
         * Defines default values for the buttons that are supported by the Builder class.
         */
        companion object {

            @ColorRes private val POSITIVE_BUTTON_TEXT_COLOR = R.color.cab_dialog_positive_blue
            @ColorRes private val POSITIVE_BUTTON_RIPPLE_COLOR = R.color.cab_dialog_positive_blue_ripple

            @ColorRes private val NEGATIVE_BUTTON_TEXT_COLOR = R.color.cab_dialog_negative_red
            @ColorRes private val NEGATIVE_BUTTON_RIPPLE_COLOR = R.color.cab_dialog_negative_red_ripple

            @ColorRes private val NEUTRAL_BUTTON_TEXT_COLOR = R.color.cab_dialog_neutral_grey
            @ColorRes private val NEUTRAL_BUTTON_RIPPLE_COLOR = R.color.cab_dialog_neutral_grey_ripple

        }

    }

    companion object {
        /**
         * Position delta for evaluating how far the touch of the user is allowed to drift before
         * considering it a different action.
         */
        private const val MAX_DISTANCE_PIXELS = 10f

        /**
         * Key for the argument builder used to pass a Parcelable specification for the dialog.
         */
        private const val BUNDLE_KEY_DIALOG_STYLE = "com.landavik.content.dialog.STYLE"
    }

    /**
     * Detects the on-screen keyboard by comparing the height of the content view with the height
     * of its parent.
     */
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass of the dialog, so it depends on the dialog and its window
            // existing while the view is attached; the listener is removed in onDestroyView.
            val decorView = dialog!!.window!!.findViewById<View>(android.R.id.content)
            val unwrappedRoot = decorView.parent as View

            // The content view shrinks when the keyboard takes space, so the root-minus-content
            // gap grows. The status bar offset (decorView.top) is part of that gap even with no
            // keyboard, so only a gap larger than it counts as a keyboard.
            val diff = unwrappedRoot.height - decorView.height // how much smaller is root?
            val rootToTopOfScreenDistance = decorView.top
            if (diff > rootToTopOfScreenDistance) {
                // Only edges are reported: repeated layout passes while the keyboard stays up or
                // down do not call onShowKeyboard or onHideKeyboard again.
                if (!keyboardShowing) {
                    keyboardShowing = true
                    // Reported height excludes the top offset; for example a root of 2000, content
                    // of 1100 and top of 80 gives a gap of 900 and a keyboard height of 820.
                    onShowKeyboard(diff - rootToTopOfScreenDistance)
                }
            } else {
                if (keyboardShowing) {
                    keyboardShowing = false
                    onHideKeyboard()
                }
            }
        }

    /**
     * Inflates the dialog layout, adds the custom view and the buttons and sets up the bottom sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Create binding for the base Dialog view so we can get the root.
        _binding = DialogStandardNewBinding.inflate(layoutInflater, container, false)

        // Listen for back presses and touches on the root view
        binding.root.setOnBackPressedListener(this)
        binding.root.setOnTouchListener(CancelOnTouchListener())

        val dialogView = binding.root

        val customView = onCreateCustomView(inflater, binding.dialogCustomLayout, savedInstanceState)
        if (customView != null) {
            binding.dialogCustomLayout.addView(customView)
        }

        // Falls back to the style already held in the fragment when no arguments or no style were
        // passed, so a missing bundle gives an empty button list.
        val style = if (arguments == null || requireArguments().getParcelable<StandardDialogFragmentStyle>(
                BUNDLE_KEY_DIALOG_STYLE) == null) {
            standardDialogFragmentStyle
        } else {
            requireArguments().getParcelable<StandardDialogFragmentStyle>(BUNDLE_KEY_DIALOG_STYLE)!!
        }

        inflateButtonsInView(
            requireContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            binding.dialogButtonList,
            style.buttons
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.dialogScrollview)
        // Must follow the behaviour lookup; setCancelable later keeps this in step, and before the
        // view exists only the cancelable flag is stored, which is applied here.
        bottomSheetBehavior!!.isHideable = isCancelable
        // With skipCollapsed the sheet goes straight between expanded and hidden, so STATE_HIDDEN
        // is reached without stopping at a collapsed height.
        bottomSheetBehavior!!.skipCollapsed = true
        if (showAnimationEnabled) {
            // The sheet starts hidden and the show listener expands it, which gives the slide-in
            // animation; without animation it starts expanded.
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior!!.addBottomSheetCallback(BehaviourCallback())
        setDialogStyle(dialogView, style)
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return dialogView
    }

}
