/*
 * Offers to book a cached trip again, either the same way or back. The trip id and the trip kind
 * arrive as fragment arguments set by the factory methods. When the dialog is created it reads the
 * cached booking, builds the route, fills in the view, and on the as-soon-as-possible tap sends a
 * BookTripDescription to the Delegate. The host attaches the Delegate through attachCallback, and
 * the close button reports back through the same Delegate.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.booking.BookingTime
import com.landavik.booking.ImmutableTripRoute
import com.landavik.booking.trip.TripId
import com.landavik.content.booking.base.BookingLocationResourceFactory
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.LayoutBookTripInDialogBinding
import com.landavik.di.FragmentInjector
import com.landavik.trips.TripUseCase
import javax.inject.Inject

/**
 * Offers to book an earlier trip again, the same way or back, as soon as possible. The choice
 * goes to the Delegate the host attaches.
 */
class BookTripDialog : BaseDialogFragment() {

    /**
     * Stored in the arguments by ordinal, so the order of these constants must not change:
     * SAME_TRIP is 0 and RETURN_TRIP is 1.
     */
    enum class BookTripType {
        SAME_TRIP,
        RETURN_TRIP
    }

    interface Delegate {
        fun onBookTripDialogNextClicked(tripId: TripId, bookTripDescription: BookTripDescription)
        fun onBookTripDialogCancelClicked()
    }

    @Inject
    lateinit var tripUseCase: TripUseCase

    @Inject
    lateinit var bookingLocationResourceFactory: BookingLocationResourceFactory

    /**
     * Null until a host attaches one. Every call through it is null-safe, so without a Delegate
     * the buttons only close the dialog.
     */
    private var delegate: Delegate? = null

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Takes the callback only if it is a Delegate; any other callback goes to the base class, and
     * the base class's answer is returned.
     */
    override fun attachCallback(callback: Any): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    /**
     * The route shows the trip's places (the return trip swaps pickup and destination). Only
     * "as soon as possible" is offered here; the trip options offer a later time.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing id is turned into an empty string before it reaches TripId.create.
        val tripId = TripId.create(requireArguments().getString(ARGUMENT_TRIP_ID).orEmpty())
        // A missing type reads as 0, which is SAME_TRIP; a number outside the enum throws.
        val type = BookTripType.values()[requireArguments().getInt(ARGUMENT_TYPE)]
        val binding = LayoutBookTripInDialogBinding.inflate(layoutInflater)
        // Null when the trip is not in the cache. Then every text below is empty and the tap sends
        // nothing.
        val booking = tripUseCase.getCachedBooking(tripId)
        // Only the route depends on the type; the product is taken from the earlier booking either
        // way.
        val route = booking?.route()?.let {
            if (type == BookTripType.RETURN_TRIP) ImmutableTripRoute.createReturnRoute(it) else it
        }
        binding.from.text = route?.from?.title.orEmpty()
        binding.to.text = route?.to?.title.orEmpty()
        binding.via.text = route?.takeIf { it.hasVia() }?.via?.title.orEmpty()
        // The stop's line and its icon are shown or hidden together; the icon copies the text's
        // visibility on the next line.
        binding.via.visibility = if (route?.hasVia() == true) View.VISIBLE else View.GONE
        binding.icVia.visibility = binding.via.visibility
        binding.containerLater.visibility = View.GONE
        binding.containerAsSoonAsPossible.setOnClickListener {
            // With no route nothing is sent, but the dialog still closes.
            if (route != null) {
                // booking cannot be null here, because route was built from it.
                delegate?.onBookTripDialogNextClicked(
                    tripId,
                    BookTripDescription.builder()
                        .setBookingTime(BookingTime.NOW)
                        .setTripRoute(route)
                        .setProduct(booking.product())
                        .build()
                )
            }
            dismiss()
        }
        // The title follows the type, and the close button only reports the cancel.
        return AlertDialog.Builder(requireContext())
            .setTitle(if (type == BookTripType.RETURN_TRIP) R.string.booking_active_bookreturntrip else R.string.booking_active_booktripagain)
            .setView(binding.root)
            .setNegativeButton(R.string.close) { _, _ -> delegate?.onBookTripDialogCancelClicked() }
            .create()
    }

    companion object {
        private const val ARGUMENT_TRIP_ID = "ARGUMENT_TRIP_ID"
        private const val ARGUMENT_TYPE = "ARGUMENT_TYPE"

        @JvmStatic
        fun newInstanceBookTripAgain(tripId: TripId): BookTripDialog = create(tripId, BookTripType.SAME_TRIP)

        @JvmStatic
        fun newInstanceBookReturnTrip(tripId: TripId): BookTripDialog = create(tripId, BookTripType.RETURN_TRIP)

        /**
         * Hands the callback to the fragment when it is one of the booking dialogs.
         */
        fun attachCallbacks(fragment: Fragment, callback: Any) = BaseDialogFragment.attachCallbacks(fragment, callback)

        /**
         * The id and type are kept in the arguments Bundle, which the fragment keeps when it is
         * recreated.
         */
        private fun create(tripId: TripId, type: BookTripType) = BookTripDialog().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_TRIP_ID, tripId.id)
                // The type's ordinal is stored here and read back through values() in
                // onCreateDialog.
                putInt(ARGUMENT_TYPE, type.ordinal)
            }
        }
    }
}
