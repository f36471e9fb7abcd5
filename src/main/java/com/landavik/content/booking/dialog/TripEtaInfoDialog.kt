/*
 * Shows a bottom-sheet dialog whose content is a fixed inflated layout with no buttons or data.
 * Creation records the trip-details-open analytics event and asks the sheet to expand. Each resume
 * clears the title and calls hideLine. The binding exists only between onCreateCustomView and
 * onDestroyView, and every callback hook is a no-op.
 */
package com.landavik.content.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogTripEtaInfoBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.Translate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TripEtaInfoDialog : StandardNewDialogFragment(),
    InjectableFragment {
    /**
     * Set in onCreateCustomView and nulled in onDestroyView, so the inflated view is not held once
     * the view is destroyed but the fragment lives on.
     */
    private var _binding: DialogTripEtaInfoBinding? = null

    @JvmField
    @Inject
    var translate: Translate? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun getDialogTag(): String {
        return DIALOG_TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_OPEN)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateCustomView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogTripEtaInfoBinding.inflate(inflater, parent, false)

        return _binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the empty title and hidden line are reapplied after
        // the base class resumes.
        setDialogTitle("")
        hideLine()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCancel() {
        // no additional actions
    }

    override fun onDismiss() {
        // no additional actions
    }

    override fun onButtonClicked(view: View, index: Int) {
        // no buttons
    }

    /**
     * Returning false tells the caller that any callback object is rejected, since this dialog
     * never calls back.
     */
    override fun attachCallback(callback: Any): Boolean {
        // no additional actions
        return false
    }

    companion object {
        /**
         * The fully qualified class name, returned by getDialogTag.
         */
        val DIALOG_TAG = TripEtaInfoDialog::class.java.name

        @JvmStatic
        fun newInstance(): TripEtaInfoDialog {
            return TripEtaInfoDialog()
        }
    }
}
