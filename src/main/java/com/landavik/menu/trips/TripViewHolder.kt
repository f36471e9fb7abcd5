/*
 * View holders for the rows of a trips list: section headers, active trips, past trips and a
 * progress row. The adapter creates the matching subclass and calls its bind method, and taps are
 * passed back through the Delegate interfaces. An active row shows an embedded map only when
 * expanded. That map is created once through an async callback, cached in the holder, and reused
 * on later binds until clearMap drops it. The options button on an active row opens a popup whose
 * actions also go to the delegate.
 */
package com.landavik.menu.trips

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.booking.BookingLocation
import com.landavik.booking.trip.TripStatus
import com.landavik.databinding.MenuTripOptionsBinding
import com.landavik.databinding.MenuTripsItemActiveBinding
import com.landavik.databinding.MenuTripsItemHeaderBinding
import com.landavik.databinding.MenuTripsItemHistoryBinding
import com.landavik.databinding.MenuTripsItemProgressBinding
import com.landavik.location.Coordinate
import com.landavik.map.MapHelper
import com.landavik.util.MapsUtil
import com.landavik.util.Translate
import com.landavik.util.setThrottledOnClickListener
import com.landavik.util.showIf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer

sealed class TripViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class Header(private val binding: MenuTripsItemHeaderBinding) : TripViewHolder(binding.root) {
        /**
         * Both sizes are read once per holder in pixels, which is why setTextSize uses
         * COMPLEX_UNIT_PX.
         */
        private val hugeTextSize = binding.root.resources.getDimension(R.dimen.cab_textsize_huge)
        private val bigTextSize = binding.root.resources.getDimension(R.dimen.cab_textsize_xxxlarge)
        fun bind(header: MenuTripAdapter.Header) {
            with(binding.root) {
                setText(header.stringRes)
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    if (header.isFirst) hugeTextSize else bigTextSize)
                // A hidden header stays in the list but collapses to zero height, while 10000 acts
                // as no practical limit for a visible one.
                maxHeight = if (header.visible) 10000 else 0
            }
        }
    }

    class Active(private val binding: MenuTripsItemActiveBinding,
                 private val delegate: Delegate,
                 private val translate: Translate
    ): TripViewHolder(binding.root) {
        /**
         * Each callback receives the trip that was captured by the most recent bind or popup.
         */
        interface Delegate {
            fun activeCancelClicked(trip: MenuTripActive)
            fun activeBookTripAgainClicked(trip: MenuTripActive)
            fun activeBookReturnClicked(trip: MenuTripActive)
            fun activeShowTripClicked(trip: MenuTripActive)
        }

        /**
         * Stays null until the first getMapAsync callback arrives, and is set back to null by
         * clearMap.
         */
        private var map: GoogleMap? = null

        private fun getTripDetailStatus(trip: MenuTripActive) = when (trip.status) {
            TripStatus.Pending, TripStatus.Idle, TripStatus.SearchingForCar -> translate.fromId(R.string.menu_trip_status_booked)
            TripStatus.Underway -> translate.fromId(R.string.menu_trip_status_underway)
            TripStatus.WithCustomer -> translate.fromId(R.string.menu_trip_status_with_customer)
            TripStatus.External -> translate.fromId(R.string.booking_short_status_external)
            else -> ""
        }

        /**
         * Adds a marker for each of from, via and to that the route has, draws the trip line, then
         * zooms to fit every point. For example, a trip with from and to plus 5 line points fits
         * the camera to 7 coordinates.
         */
        private fun updateMap(googleMap: GoogleMap, trip: MenuTripActive) {
            val bounds = mutableListOf<Coordinate>()
            val context = itemView.context
            val mapHelper = MapHelper(context, googleMap)
            val route = trip.route
            if (route.hasFrom()) {
                mapHelper.setLocationMarker(BookingLocation.Type.FROM, route.from.coordinate)
                bounds.add(route.from.coordinate)
            }
            if (route.hasVia()) {
                mapHelper.setLocationMarker(BookingLocation.Type.VIA, route.via.coordinate)
                bounds.add(route.via.coordinate)
            }
            if (route.hasTo()) {
                mapHelper.setLocationMarker(BookingLocation.Type.TO, route.to.coordinate)
                bounds.add(route.to.coordinate)
            }
            // The converted list feeds both the drawn route and the camera bounds, so the zoom
            // covers the whole line.
            val coordinates = MapsUtil.toCoordinates(MapsUtil.latLngs(trip.coordinates))
            mapHelper.showTripRoute(coordinates)
            bounds.addAll(coordinates)
            mapHelper.zoomCameraToCoordinates(bounds)
        }

        fun bind(trip: MenuTripActive, isExpanded: Boolean) {
            binding.menuTripsItemActiveTitle.setText(trip.title)
            binding.menuTripsItemActiveDescription.setText(trip.description)
            binding.menuTripsItemActiveMap.showIf(isExpanded)
            binding.menuTripsItemOptionsMapIcon.showIf(isExpanded)
            // Exactly one options icon is visible: the one over the map when expanded, the plain
            // one when collapsed.
            binding.menuTripsItemOptionsIcon.showIf(isExpanded.not())
            if (isExpanded) {
                val newGoogleMap = map
                if (newGoogleMap == null) {
                    // The map view must get onCreate before getMapAsync, and the map itself
                    // arrives later in the callback, so markers are drawn only then.
                    binding.menuTripsItemActiveMap.onCreate(null)
                    binding.menuTripsItemActiveMap.getMapAsync { thisMap ->
                        map = thisMap
                        MapsInitializer.initialize(itemView.context)
                        thisMap.setOnMapClickListener { delegate.activeShowTripClicked(trip) }
                        thisMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                        thisMap.uiSettings.isMapToolbarEnabled = false
                        updateMap(thisMap, trip)
                    }
                } else updateMap(newGoogleMap, trip)
            }
            // Listeners are set again on every bind so that they capture the current trip rather
            // than one from a recycled row.
            binding.container.setThrottledOnClickListener {
                delegate.activeShowTripClicked(trip)
            }
            with(binding.menuTripsItemOptionsMapIcon) {
                setThrottledOnClickListener { showMenu(trip, this) }
            }
            with(binding.menuTripsItemOptionsIcon) {
                setThrottledOnClickListener { showMenu(trip, this) }
            }
        }

        /**
         * The popup is shifted right by twice the offset dimension and up by one offset. For
         * example, an 8 px offset gives xOff 16 and yOff -8.
         */
        private fun showMenu(trip: MenuTripActive, view: View) {
            val xOff = binding.root.resources.getDimensionPixelSize(R.dimen.trip_list_option_offset) * 2
            val yOff = -binding.root.resources.getDimensionPixelSize(R.dimen.trip_list_option_offset)
            val popupWindow = setPopUpWindow(trip)
            popupWindow.showAsDropDown(view, xOff, yOff, Gravity.TOP or Gravity.END)
        }

        private fun setPopUpWindow(trip: MenuTripActive): PopupWindow {
            // In its own initializer this name still refers to the holder's row binding, but from
            // the next line on it refers to the popup layout.
            val binding = MenuTripOptionsBinding.inflate(LayoutInflater.from(binding.root.context),
                null,
                false)
            val width = binding.root.resources.getDimensionPixelSize(R.dimen.trip_list_option_menu_width)
            // A new focusable popup is built for each tap, with a fixed width and a height that
            // wraps its content.
            val window = PopupWindow(binding.root, width, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            // Every action first calls the delegate and then closes the popup.
            binding.actionOpenDetails.setOnClickListener {
                delegate.activeShowTripClicked(trip)
                window.dismiss()
            }
            binding.actionCancel.setOnClickListener {
                delegate.activeCancelClicked(trip)
                window.dismiss()
            }
            binding.actionBookAgain.setOnClickListener {
                delegate.activeBookTripAgainClicked(trip)
                window.dismiss()
            }
            binding.actionBookReturn.setOnClickListener {
                delegate.activeBookReturnClicked(trip)
                window.dismiss()
            }
            return window
        }

        /**
         * Clearing the overlays and setting the map type to none empties the old map. Dropping the
         * reference makes the next expanded bind create and configure a fresh map.
         */
        fun clearMap() {
            map?.clear()
            map?.mapType = GoogleMap.MAP_TYPE_NONE
            map = null
        }

        fun bindChange(oldTrip: MenuTripActive, newTrip: MenuTripActive, isExpanded: Boolean) {
            // Rebind only when something besides cancelable and status has changed
            val newOldTrip = oldTrip.copy(cancelable = newTrip.cancelable, status = newTrip.status)
            if (newOldTrip != newTrip) bind(newTrip, isExpanded)
        }
    }

    class History(private val binding: MenuTripsItemHistoryBinding,
                  private val delegate: Delegate,
                  private val star: Drawable) : TripViewHolder(binding.root) {
        interface Delegate {
            fun historyItemClicked(trip: MenuTripHistory)
            fun rateItemClicked(trip: MenuTripHistory)
        }

        /**
         * Title and description are made visible again on every bind, so a recycled row never
         * keeps an earlier visibility.
         */
        fun bind(trip: MenuTripHistory) {
            binding.root.setThrottledOnClickListener {
                delegate.historyItemClicked(trip)
            }
            binding.menuTripsItemHistoryTitle.setText(trip.title)
            binding.menuTripsItemHistoryTitle.visibility = View.VISIBLE
            // The rate listener is set in every case, but the button can only be tapped when
            // canRate keeps it visible.
            binding.menuTripsItemHistoryRate.visibility = if(trip.canRate) View.VISIBLE else View.GONE
            binding.menuTripsItemHistoryRate.setOnClickListener {
                delegate.rateItemClicked(trip)
            }
            binding.menuTripsItemHistoryDescription.setText(trip.description)
            binding.menuTripsItemHistoryDescription.visibility = View.VISIBLE
        }

        private fun createSpannableRatingStars(star: Drawable, ratingNbr: Int): SpannedString {
            val stringBuilder = SpannableStringBuilder()
            repeat(ratingNbr) {
                val span = ImageSpan(star, ImageSpan.ALIGN_BASELINE)
                stringBuilder.append(" ")
                stringBuilder.setSpan(span, stringBuilder.length - 1, stringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return SpannedString(stringBuilder)
        }
    }

    /**
     * This row has no bind method because its layout is shown without any trip data.
     */
    class HistoryProgress(binding: MenuTripsItemProgressBinding): TripViewHolder(binding.root)
}
