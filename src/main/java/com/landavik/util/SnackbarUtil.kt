/*
 * Shows snackbars in two ways. One is a request-failure message chosen by connectivity. The other
 * is a restyled message shown at the top of its container with a leading icon, black bold text and
 * a custom background. Both use the long display duration.
 */
package com.landavik.util

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.landavik.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {
    fun showRequestFailed(view: View) {
        Snackbar.make(
            view,
            if (view.context.isConnectedToNetwork()) R.string.error_api_other else R.string.error_api_no_connection,
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun showCustomSnackbar(container: View, text: String) {
        val snackbar = Snackbar.make(container, text, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        val params = view.layoutParams as FrameLayout.LayoutParams
        // TOP gravity plus a grid_2x top margin moves the bar from its usual bottom position to
        // just below the container's top edge.
        params.gravity = Gravity.TOP
        val padding = container.resources.getDimensionPixelSize(R.dimen.grid_2x)
        params.setMargins(0, padding, 0, 0)
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.bg_custom_snackbar)
        // The message TextView is found by the material library's snackbar_text id, since Snackbar
        // exposes no direct setter for these styles.
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_success_small,
            0,
            0,
            0
        )
        textView.compoundDrawablePadding = padding
        textView.setTextColor(Color.BLACK)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.typeface = ResourcesCompat.getFont(container.context, R.font.nunito_sans_bold)
        textView
            .setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                container.resources.getDimension(R.dimen.cab_textsize_large)
            )
        // Half the grid spacing pads before the icon, while the full spacing set earlier separates
        // the icon from the text.
        textView.setPadding(padding / 2, 0, 0, 0)
        snackbar.show()
    }
}
