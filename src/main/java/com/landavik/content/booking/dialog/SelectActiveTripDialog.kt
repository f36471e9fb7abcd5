/*
 * Shows a list of the user's active trips and returns the tapped one to the parent fragment
 * manager. When the user is logged in, onCreateDialog starts one fetch through tripUseCase and
 * shows a progress bar until it ends. The result goes to the inner adapter, and a logged-out user
 * sees an empty list. The subscription is kept in fetchDisposable and disposed in onDestroy.
 * Tapping a row calls select, which sends the trip's id and dismisses; close sends nothing.
 */
package com.landavik.content.booking.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.booking.models.PartialBooking
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.databinding.DialogSelectActiveTripBinding
import com.landavik.databinding.RecyclerItemActiveTripBinding
import com.landavik.di.FragmentInjector
import com.landavik.error.Inform
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Lists the logged-in user's active trips, fetched anew, each by its pickup time and destination
 * (its pickup place when it has none). The id of the trip tapped goes back as a fragment result
 * under REQUEST_KEY.
 */
class SelectActiveTripDialog : BaseDialogFragment() {

    @Inject
    lateinit var tripUseCase: TripUseCase

    @Inject
    lateinit var userUseCase: UserUseCase

    /**
     * Starts already disposed, so onDestroy can dispose it even when no fetch was made.
     */
    private var fetchDisposable: Disposable = Disposables.disposed()

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSelectActiveTripBinding.inflate(layoutInflater)
        val adapter = TripAdapter()
        binding.activeTripsRecyclerView.adapter = adapter
        if (userUseCase.isLoggedIn) {
            binding.activeStatusProgressBar.isVisible = true
            // Results are moved to the main thread before doFinally and subscribe, so hiding the
            // bar and filling the adapter both happen there. A failed fetch goes to
            // Inform.ignoreError, hides the bar and leaves the list empty.
            fetchDisposable = tripUseCase.fetchActiveTrips()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.activeStatusProgressBar.isVisible = false }
                .subscribe({ trips -> adapter.setTrips(trips) }, Inform::ignoreError)
        } else {
            binding.activeStatusProgressBar.isVisible = false
        }
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setNegativeButton(R.string.close, null)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a fetch still running, so its callbacks no longer reach the adapter or
        // the progress bar after the fragment is gone.
        fetchDisposable.dispose()
    }

    private fun select(trip: PartialBooking) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TRIP_ID to trip.id().id))
        dismiss()
    }

    private inner class TripAdapter : RecyclerView.Adapter<TripAdapter.Holder>() {

        private var trips: List<PartialBooking> = emptyList()

        inner class Holder(val binding: RecyclerItemActiveTripBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces the whole list and redraws every row, since a fetch delivers all trips at once.
         */
        fun setTrips(trips: List<PartialBooking>) {
            this.trips = trips
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = trips.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RecyclerItemActiveTripBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val trip = trips[position]
            val route = trip.route()
            // Without a destination the row shows the pickup place, in the history departure
            // format instead.
            holder.binding.to.text = if (route.hasTo()) {
                getString(R.string.booking_select_active_trip_dialog_destination, route.to.fullAddress)
            } else {
                getString(R.string.history_row_departure_format, route.from.fullAddress)
            }
            // A trip with no pickup time shows empty date text rather than null.
            holder.binding.date.text = trip.pickupTime()?.let {
                DateUtils.formatDateTime(requireContext(), it.millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
            }.orEmpty()
            // The listener is set on every bind, so a recycled row always selects the trip it now
            // shows.
            holder.binding.root.setOnClickListener { select(trip) }
        }
    }

    companion object {
        const val REQUEST_KEY = "SelectActiveTripDialog"
        /** The id (TripId.getId()) of the trip chosen. */
        const val RESULT_TRIP_ID = "RESULT_TRIP_ID"
    }
}
