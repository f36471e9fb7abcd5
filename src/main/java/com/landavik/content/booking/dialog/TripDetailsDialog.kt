/*
 * Shows the details of one trip in a dialog driven by TripDetailsPresenter. newInstance writes the
 * trip id into the arguments, onCreate reads it back, and onCreateCustomView inflates the binding
 * and sets up the list. onResume attaches this view to the presenter and asks for the trip; the
 * presenter answers through updateTripData and updateHeader, and onPause stops it. The binding
 * exists only between onCreateCustomView and onDestroyView, so these callbacks must arrive inside
 * that window.
 */
package com.landavik.content.booking.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.booking.trip.TripId
import com.landavik.content.booking.details.list.item.DetailListItem
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogTripDetailsBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.Translate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class TripDetailsDialog : StandardNewDialogFragment(), InjectableFragment, TripDetailsPresenter.View {

    companion object {
        /**
         * This key is both written by newInstance and read in onCreate, so the two must match.
         */
        private const val BUNDLE_KEY_TRIP_ID = "com.landavik.content.dialog.TRIP_ID"
        val DIALOG_TAG = TripDetailsDialog::class.java.name

        @JvmStatic
        fun newInstance(tripId: TripId): TripDetailsDialog {
            return TripDetailsDialog().apply {
                arguments = BundleBuilder().build().apply {
                    putString(BUNDLE_KEY_TRIP_ID, tripId.id)
                }
            }
        }
    }

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var presenter: TripDetailsPresenter

    /**
     * onCreate replaces this with the id taken from the arguments.
     */
    private var currentTripId = TripId.create("0")

    private var _binding: DialogTripDetailsBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DetailAdapter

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

        // A missing key yields "0", the same id the field starts with.
        val tripId = requireArguments().getString(BUNDLE_KEY_TRIP_ID, "0")
        currentTripId = TripId.create(tripId)
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogTripDetailsBinding.inflate(inflater, parent, false)
        adapter = DetailAdapter(translate)

        val ctx = requireContext()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = this@TripDetailsDialog.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view is set before the request so that the presenter has somewhere to deliver
        // results.
        presenter.setView(this)
        presenter.showTripWithId(currentTripId)

        hideLine()
        hideHeader()

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()

        // Stopping here pairs with the setView call in onResume, so the presenter is active only
        // while the dialog is resumed.
        presenter.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun updateTripData(
        dataList: List<TripDetailsPresenter.Item>,
        listItems: List<DetailListItem>
    ) {
        // toList hands the adapter a new list, so later changes to the caller's list do not reach
        // it.
        adapter.updateItems(dataList.toList())

        // Once data arrives the sheet is opened fully.
        bottomSheetBehavior?.let { it.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun closeAndDismiss() {
        dismiss()
    }

    override fun updateHeader(
        orderId: String?,
        from: String?,
        to: String?,
        viaAddress: String
    ) {

        binding.tripOrderId.text = getString(R.string.summary_order_number, orderId)

        // With no destination the title shows the departure address and the from line is hidden;
        // with one, the title shows the destination and the from line shows the departure.
        if (to.isNullOrBlank()) {
            binding.tripTitle.text = getString(R.string.history_row_departure_format, from)
            binding.tripAddressFromInfo.visibility = View.GONE
        } else {

            binding.tripTitle.text =
                getString(R.string.booking_select_active_trip_dialog_destination, to)
            binding.tripAddressFromInfo.visibility = View.VISIBLE
            binding.tripAddressFromInfo.text = getString(R.string.summary_address_from, from)
        }

        // The via line appears only when viaAddress has non-blank text.
        if (viaAddress.isBlank()) {
            binding.tripAddressViaInfo.visibility = View.GONE
        } else {
            binding.tripAddressViaInfo.visibility = View.VISIBLE
            binding.tripAddressViaInfo.text = getString(R.string.summary_address_via, viaAddress)
        }
    }

    override fun attachCallback(callback: Any): Boolean {
        // Every callback is refused by returning false.
        return false
    }

    override fun onButtonClicked(view: View, index: Int) {}

}
