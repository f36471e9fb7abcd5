/*
 * Feeds a RecyclerView of trips from one flat list: an active header, the active trips, an
 * optional completed header, the history trips and an optional progress row. Each setter rebuilds
 * that list from the stored active trips, history trips and progress flag. It diffs the new list
 * against the current one with DiffUtil and dispatches only the changes. A changed active row gets
 * a payload with its old and new trip, so its holder can update in place. Expanded active trips
 * are tracked by raw id, and bound holders are tracked so enabling or disabling reaches rows
 * already on screen.
 */
package com.landavik.menu.trips

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.databinding.MenuTripsItemActiveBinding
import com.landavik.databinding.MenuTripsItemHeaderBinding
import com.landavik.databinding.MenuTripsItemHistoryBinding
import com.landavik.databinding.MenuTripsItemProgressBinding
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener

class MenuTripAdapter(
    private val delegate: Delegate,
    private val translate: Translate,
    private val star: Drawable
) : RecyclerView.Adapter<TripViewHolder>() {

    /**
     * Holders are added on bind and removed on recycle, so this holds the rows currently bound.
     */
    private val boundViewHolderCache = mutableSetOf<TripViewHolder>()

    private var dataSet: List<Any> = listOf() // contents of [Header, *Active, Header?, *History, HistoryProgress?]
    private var activeTrips: List<MenuTripActive> = listOf()
    private var historyTrips: List<MenuTripHistory> = listOf()
    private var showHistoryProgress: Boolean = false

    /**
     * Raw ids of expanded active trips. Row taps toggle them, and every bind of an active row
     * reads them.
     */
    private val expandedTripIDs: MutableList<String> = mutableListOf()
    /**
     * The last value passed to enableItems. Each holder gets it as it binds.
     */
    private var enableItems: Boolean = true

    private fun createDataSet(
        activeTrips: List<MenuTripActive>,
        historyTrips: List<MenuTripHistory>,
        showHistoryProgress: Boolean
    ): List<Any> {
        // With two active trips and nothing else this gives [Header(visible, first), A1, A2]. With
        // no active trips and one history trip it gives [Header(hidden, not first),
        // Header(completed, first), H1]. The active header is always present, so active trips
        // always start at position 1.
        return mutableListOf<Any>().apply {
            // active header and items
            add(
                Header(
                    R.string.booking_history_active_bookings,
                    activeTrips.isNotEmpty(),
                    activeTrips.isNotEmpty()
                )
            )
            addAll(activeTrips)

            // history header, items and optional progress
            if (historyTrips.isNotEmpty() || showHistoryProgress) {
                add(
                    Header(
                        R.string.booking_history_completed_trips,
                        true,
                        activeTrips.isEmpty()
                    )
                )
            }
            addAll(historyTrips)
            if (showHistoryProgress) {
                add(HistoryProgress)
            }
        }
    }

    private fun updateDataSet(
        activeTrips: List<MenuTripActive>,
        historyTrips: List<MenuTripHistory>,
        showHistoryProgress: Boolean
    ) {
        val newDataSet = createDataSet(activeTrips, historyTrips, showHistoryProgress)
        // The diff is computed while dataSet still holds the old list. The new state must be
        // stored before dispatchUpdatesTo, because the bind calls that dispatch triggers read
        // dataSet and activeTrips.
        DiffUtil.calculateDiff(DiffCallback(dataSet, newDataSet)).also {
            this.activeTrips = activeTrips
            this.historyTrips = historyTrips
            this.showHistoryProgress = showHistoryProgress
            this.dataSet = newDataSet
            it.dispatchUpdatesTo(this)
        }
    }

    /**
     * Keeps the current history list and progress flag. Even an unchanged list goes through the
     * diff.
     */
    fun setActiveTrips(activeTrips: List<MenuTripActive>) {
        updateDataSet(activeTrips, historyTrips, showHistoryProgress)
    }

    fun setHistoryTrips(historyTrips: List<MenuTripHistory>) {
        updateDataSet(activeTrips, historyTrips, showHistoryProgress)
    }

    fun setShowHistoryProgress(show: Boolean) {
        if (this.showHistoryProgress == show) return
        updateDataSet(activeTrips, historyTrips, show)
    }

    /**
     * View types are the layout resource ids, so onCreateViewHolder can switch on the same values.
     * Any other item type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataSet[position]) {
            is Header -> R.layout.menu_trips_item_header
            is MenuTripActive -> R.layout.menu_trips_item_active
            is MenuTripHistory -> R.layout.menu_trips_item_history
            is HistoryProgress -> R.layout.menu_trips_item_progress
            else -> throw IllegalStateException("Unsupported data type")
        }
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.menu_trips_item_active -> {
                TripViewHolder.Active(
                    MenuTripsItemActiveBinding.inflate(inflater, parent, false),
                    delegate,
                    translate
                )
            }
            R.layout.menu_trips_item_header -> {
                TripViewHolder.Header(
                    MenuTripsItemHeaderBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.menu_trips_item_progress -> {
                TripViewHolder.HistoryProgress(
                    MenuTripsItemProgressBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Any view type not matched above, which in practice is the history layout, gets a
                // History holder.
                TripViewHolder.History(
                    MenuTripsItemHistoryBinding.inflate(inflater, parent, false),
                    delegate,
                    star
                )
            }
        }
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // Every bound holder is recorded and given the current enabled state, because enableItems
        // only reaches holders in the cache.
        boundViewHolderCache.add(holder)
        holder.itemView.isEnabled = enableItems
        when (holder) {
            is TripViewHolder.Header -> {
                val item = dataSet[position] as Header
                holder.bind(item)
            }
            is TripViewHolder.Active -> {
                val item = dataSet[position] as MenuTripActive
                // An expanded trip gets the map view; the tap below toggles its id in the set and
                // rebinds the row (with position == 1 the tap changed nothing).
                val bindMapView = expandedTripIDs.contains(item.id.id)
                holder.bind(item, bindMapView)
                // The listener is set again on each bind. It reads the holder's position at tap
                // time rather than at bind time, since rows may have moved since.
                holder.itemView.setThrottledOnClickListener {
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setThrottledOnClickListener
                    // This relies on active trips occupying positions 1 to n, so a tap at position
                    // 3 maps to activeTrips[2].
                    val trip = activeTrips[holder.adapterPosition - 1] // first item is header
                    expandedTripIDs.run {
                        // remove returns true only when the id was present, so expanded is its
                        // negation. A collapsed trip's id is added and an expanded trip's id is
                        // dropped.
                        val expanded = !remove(trip.id.id)
                        if (expanded) add(trip.id.id)
                        // A change without a payload reaches the full bind, which reads the new
                        // expanded state and binds or skips the map.
                        notifyItemChanged(holder.adapterPosition)
                        delegate.onActiveTripExpandToggle(trip, expanded)
                    }

                }
            }
            is TripViewHolder.History -> {
                val item = dataSet[position] as MenuTripHistory
                holder.bind(item)
            }
            is TripViewHolder.HistoryProgress -> {
                // nothing to do
            }
        }
    }

    override fun onBindViewHolder(
        holder: TripViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Several pending changes to one row arrive together, one ActiveTripChange per diff.
        // Pairing the first old trip with the last new trip lets the holder apply the net change.
        // An empty payload list, or any other row type, falls back to a full bind.
        if (payloads.isNotEmpty() && holder is TripViewHolder.Active) {
            val oldTrip = (payloads.first() as ActiveTripChange).oldTrip // oldest data
            val newTrip = (payloads.last() as ActiveTripChange).newTrip // newest data
            val expanded = expandedTripIDs.contains(newTrip.id.id)
            holder.bindChange(oldTrip, newTrip, expanded)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewRecycled(holder: TripViewHolder) {
        // Releases the active row's map before the holder is reused for another position.
        boundViewHolderCache.remove(holder)
        (holder as? TripViewHolder.Active)?.clearMap()
        super.onViewRecycled(holder)
    }

    fun enableItems(enable: Boolean) {
        // Bound rows are updated directly without a rebind. Rows bound later pick up the stored
        // flag in onBindViewHolder.
        if (enableItems == enable) return
        enableItems = enable
        boundViewHolderCache.forEach { it.itemView.isEnabled = enable }
    }

    /**
     * visible and isFirst are derived in createDataSet. The diff identifies a header by stringRes
     * alone, but a flip of either flag makes its contents differ.
     */
    data class Header(@StringRes val stringRes: Int, val visible: Boolean, val isFirst: Boolean)
    /**
     * Being a single object, it is the same item and the same content as itself.
     */
    private object HistoryProgress

    private class DiffCallback(
        private val oldDataSet: List<Any>,
        private val newDataSet: List<Any>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldDataSet.size

        override fun getNewListSize() = newDataSet.size

        /**
         * Items are the same when they are the same kind with the same key. Headers match by
         * string resource and trips by id through isSame, while the progress row matches any
         * progress row. A type mismatch returns false through the safe cast.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldDataSet[oldItemPosition]
            val newItem = newDataSet[newItemPosition]
            return when (oldItem) {
                is Header -> (newItem as? Header)?.stringRes == oldItem.stringRes
                is MenuTripActive -> (newItem as? MenuTripActive)?.id?.isSame(oldItem.id) == true
                is MenuTripHistory -> (newItem as? MenuTripHistory)?.id?.isSame(oldItem.id) == true
                is HistoryProgress -> newItem is HistoryProgress
                else -> error("Unexpected data-set item")
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on each item type's equals. MenuTripActive compares all its fields, so a
            // change in coordinates or status counts as a content change.
            return oldDataSet[oldItemPosition] == newDataSet[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // only return a payload if the changed items are that of active-trip
            val oldTripItem = oldDataSet[oldItemPosition]
            val newTripItem = newDataSet[newItemPosition]
            // Header and history rows get no payload and are fully rebound.
            return if (oldTripItem is MenuTripActive && newTripItem is MenuTripActive) {
                ActiveTripChange(oldTripItem, newTripItem)
            } else {
                null
            }
        }
    }

    /**
     * Carries both versions of the trip so the active holder can update from the old one to the
     * new one.
     */
    private class ActiveTripChange(val oldTrip: MenuTripActive, val newTrip: MenuTripActive)

    /**
     * One object serves the callbacks of both row types. It also receives the expand toggle, which
     * fires after the id set has been updated.
     */
    interface Delegate : TripViewHolder.Active.Delegate, TripViewHolder.History.Delegate {
        fun onActiveTripExpandToggle(trip: MenuTripActive, expanded: Boolean)
    }
}
