/*
 * newInstance stores in the arguments whether campaigns are enabled and whether the dialog is
 * forced, and onCreate and onButtonClicked read these back. A host that implements Delegate is
 * attached through attachCallback and is told when the user chooses to add a code. Every button
 * closes the dialog.
 */
package com.landavik.discount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.api.entity.Discount
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.resource.StringKey

/**
 * Shows the user's active discount (taxi card or campaign). When campaigns are enabled the user
 * can go on to add a campaign code instead.
 */
class ActiveDiscountDialog : StandardDialogFragment() {

    interface Delegate {
        fun onAddCampaignCodeClicked()
    }

    private var delegate: Delegate? = null

    /**
     * Claims the callback only if it implements Delegate; otherwise the base class gets the chance
     * to attach it.
     */
    override fun attachCallback(callback: Any?): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A forced dialog is only left through its buttons.
        isCancelable = !requireArguments().getBoolean(ARG_FORCE_VISIBLE, false)
    }

    override fun onButtonClicked(view: View, index: Int) {
        val campaignEnabled = requireArguments().getBoolean(ARG_CAMPAIGN_ENABLED, false)
        // Index 0 is the add button only when campaigns are enabled; otherwise close is at index
        // 0. Example: with campaignEnabled false, tapping close at index 0 fails the flag check,
        // so the delegate is not called.
        if (campaignEnabled && index == BUTTON_ADD_CAMPAIGN_CODE) {
            delegate?.onAddCampaignCodeClicked()
        }
        dismiss()
    }

    override fun getDialogTag(): String = DIALOG_TAG

    companion object {
        const val DIALOG_TAG = "ActiveDiscountDialog"

        private const val ARG_CAMPAIGN_ENABLED = "campaign_enabled"
        private const val ARG_FORCE_VISIBLE = "force_visible"
        private const val BUTTON_ADD_CAMPAIGN_CODE = 0

        @JvmStatic
        fun newInstance(discount: Discount, campaignEnabled: Boolean, forceVisible: Boolean) =
            ActiveDiscountDialog().apply {
                val builder = BundleBuilder()
                    .addHeader(StringKey.fromValue(discount.name))
                    .addSubHeader(StringKey.fromValue(discount.description))
                // Added first so that it gets index 0, the index BUTTON_ADD_CAMPAIGN_CODE expects.
                // Without it, close takes index 0.
                if (campaignEnabled) {
                    builder.addPositiveButton(R.string.add_button)
                }
                // The flags go into the arguments bundle, so they survive fragment recreation
                // along with the displayed content.
                arguments = builder.addPositiveButton(R.string.close).build().apply {
                    putBoolean(ARG_CAMPAIGN_ENABLED, campaignEnabled)
                    putBoolean(ARG_FORCE_VISIBLE, forceVisible)
                }
            }
        fun attachCallbacks(fragment: Fragment, callback: Any) =
            BaseDialogFragment.attachCallbacks(fragment, callback)
    }
}
