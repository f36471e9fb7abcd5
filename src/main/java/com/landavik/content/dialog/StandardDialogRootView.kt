/*
 * Offers back key presses to an optional listener before normal dispatch, so the dialog can decide
 * whether back is consumed; StandardDialogFragment registers itself as that listener.
 */
package com.landavik.content.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Root of the bottom-sheet dialogs. It is a CoordinatorLayout so the sheet inside it can carry a
 * BottomSheetBehavior, and it offers back presses to a listener first.
 */
class StandardDialogRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    interface OnBackPressedListener {
        /**
         * @return true when the back press was consumed.
         */
        fun onBackPressed(): Boolean
    }

    /**
     * Null means every key goes straight to normal dispatch.
     */
    private var onBackPressedListener: OnBackPressedListener? = null

    fun setOnBackPressedListener(listener: OnBackPressedListener?) {
        onBackPressedListener = listener
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key's release is offered, so the listener is asked once per back press; the
        // press-down event always goes to normal dispatch.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
            onBackPressedListener?.onBackPressed() == true
        ) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
