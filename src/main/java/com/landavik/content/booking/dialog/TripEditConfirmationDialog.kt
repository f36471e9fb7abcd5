/*
 * Asks the user to confirm editing a trip, with wording that depends on whether the trip has a
 * voucher. newInstance sets the click listener on the new instance and puts the trip id and
 * voucher flag into the arguments; onCreate reads them back. onResume sets the title, message and
 * button text from the flag and wires the edit button. A tap dismisses the dialog, then notifies
 * the listener if one is set.
 */
package com.landavik.content.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.booking.trip.TripId
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogTripEditConfirmationBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.resource.StringKey
import com.landavik.util.Translate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TripEditConfirmationDialog : StandardNewDialogFragment(), InjectableFragment {

    companion object {
        private const val BUNDLE_KEY_TRIP_ID = "com.landavik.content.booking.dialog.TRIP_ID"
        private const val BUNDLE_KEY_HAS_VOUCHER = "com.landavik.content.booking.dialog.HAS_VOUCHER"
        val DIALOG_TAG: String = TripEditConfirmationDialog::class.java.name

        @JvmStatic
        fun newInstance(tripId: TripId, hasVoucher: Boolean, listener: OnEditClickListener): TripEditConfirmationDialog {
            return TripEditConfirmationDialog().apply {
                // The listener is kept in a field on this instance, not in the arguments bundle.
                this.listener = listener
                arguments = BundleBuilder().build().apply {
                    putString(BUNDLE_KEY_TRIP_ID, tripId.id)
                    putBoolean(BUNDLE_KEY_HAS_VOUCHER, hasVoucher)
                }
            }
        }
    }

    @Inject
    lateinit var translate: Translate

    private var listener: OnEditClickListener? = null
    private var hasVoucher = false
    private var currentTripId = TripId.create("0")

    private var _binding: DialogTripEditConfirmationBinding? = null
    private val binding get() = _binding!!

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)

        fragmentInjector.inject(this)
    }

    override fun onCancel() {
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_CLOSE)
    }

    override fun onDismiss() {
        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_CLOSE)
    }

    override fun getDialogTag(): String {
        return DIALOG_TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsManager.track(AnalyticsKey.TRIP_DETAILS_OPEN)

        val tripId = requireArguments().getString(BUNDLE_KEY_TRIP_ID, "0")
        // A missing key gives false, so the plain edit wording is shown.
        hasVoucher = requireArguments().getBoolean(BUNDLE_KEY_HAS_VOUCHER)
        currentTripId = TripId.create(tripId)

        // The sheet is asked to open fully as soon as the fragment is created.
        bottomSheetBehavior?.let { it.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTripEditConfirmationBinding.inflate(inflater, parent, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The title text is resolved through translate from a string resource id.
        setDialogTitle(StringKey.fromId(R.string.activetrip_edit_title).toString(translate))

        // With a voucher, the extra text is shown and the voucher message and confirm label are
        // used; otherwise the extra text is hidden and the standard edit strings appear.
        binding.additionalText.isVisible = hasVoucher
        binding.text.setText(if (hasVoucher) R.string.edit_order_with_voucher_message else R.string.activetrip_edit_text)
        binding.editButton.setText(if (hasVoucher) R.string.edit_order_with_voucher_confirm else R.string.edit_order_modal_button)

        binding.editButton.setOnClickListener {
            // The dialog is dismissed before the listener runs, and a null listener makes the tap
            // only close the dialog.
            dismiss()
            listener?.onClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding drops the reference to the destroyed views.
        _binding = null
    }

    override fun attachCallback(callback: Any): Boolean {
        // Every callback is refused by returning false.
        return false
    }

    override fun onButtonClicked(view: View, index: Int) {}
}
