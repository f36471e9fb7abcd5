/*
 * Builds the time-related text for one booking's summary: a short title and subtitle, and a list
 * of label/value rows. The booking's times are formatted into strings once, when the object is
 * built. Each method then picks strings by the booking's current trip status and whether it is
 * pre-booked. All text goes through Translate by resource id, with the formatted times passed in
 * as arguments. getTitle and getSubTitle return fixed text when isExpanded is true, while
 * getListItems always builds its rows from the status.
 */
package com.landavik.menu.trips

import com.landavik.R
import com.landavik.booking.models.Booking
import com.landavik.booking.trip.TripStatus
import com.landavik.content.booking.dialog.DetailsInfoAdapter.DetailInfoItem
import com.landavik.util.Translate
import org.joda.time.format.DateTimeFormat
import kotlin.math.ceil

/**
 * The formatted times are captured at construction, but status() and isPreBooked() are read again
 * on every call, so a reused instance can mix a new status with old times.
 */
class TimeInfoDisplayModel(private val booking: Booking) {

    /**
     * Date-time strings look like "5 Mar, 14:30", and time-only strings look like "14:30".
     */
    private val dateFormatter = DateTimeFormat.forPattern("d MMM, HH:mm")
    private val timeFormatter = DateTimeFormat.forPattern("HH:mm")

    /**
     * The booked arrival is kept in two forms: the date form is used for list rows and the time
     * form for the pre-booked subtitle.
     */
    private val bookedDestinationDate = dateFormatter.print(booking.arrivalTime())
    private val bookedDestinationTime = timeFormatter.print(booking.arrivalTime())

    /**
     * The ETA is the actual pickup plus the trip duration, for example 14:10 plus 25 minutes gives
     * "14:35". If there is no pickup or the duration is not positive, it is an empty string, and
     * every method treats an empty string as "no ETA".
     */
    private val etaDestinationDate = if((booking.actualPickupTime() != null && booking.tripDurationInMinutes() > 0)) dateFormatter.print(booking.actualPickupTime()?.plusMinutes(booking.tripDurationInMinutes())) else ""
    private val etaDestinationTime = if((booking.actualPickupTime() != null && booking.tripDurationInMinutes() > 0)) timeFormatter.print(booking.actualPickupTime()?.plusMinutes(booking.tripDurationInMinutes())) else ""

    private val actualPickupTime = dateFormatter.print(booking.actualPickupTime())
    private val actualDestinationTime = dateFormatter.print(booking.actualDestinationTime())
    private val createdDate = dateFormatter.print(booking.createdDate())
    private val bookedPickupTime = dateFormatter.print(booking.bookedPickupTime())
    /**
     * A missing estimate becomes 0, and 0 hides every duration subtitle and row below.
     */
    private val estimatedTripDurationMinutes = booking.estimatedTripDurationMinutes() ?: 0


    /**
     * When expanded, the title is always the fixed booking-time heading. When collapsed, it shows
     * the single time most relevant to the current status.
     */
    fun getTitle(isExpanded: Boolean, translate: Translate): String = if (isExpanded) {
        translate.fromId(R.string.summary_time_booking_title)
    } else {
        when (booking.status()) {
            TripStatus.Pending,
            TripStatus.Idle,
            TripStatus.SearchingForCar,
            TripStatus.SearchingNewCab,
            TripStatus.Unknown -> if (booking.isPreBooked()) {
                translate.fromId(R.string.summary_time_departure_date, bookedPickupTime)
            } else {
                translate.fromId(R.string.summary_time_asap_departure)
            }
            TripStatus.Underway -> {
                // The value is divided by 60 and rounded up for the minutes text, so 61 or 90
                // gives 2 and 120 gives 2. The values -1 and 0 share the on-its-way text, 1 to 30
                // gives the arrives-now text, and 31 to 60 gives the one-minute text.
                when (booking.estimatedTimeToArrival()) {
                    -1 -> translate.fromId(R.string.booking_short_status_caronitsway)
                    0 -> translate.fromId(R.string.booking_short_status_caronitsway)
                    in 1..30 -> translate.fromId(R.string.activetrip_status_cararrives_now)
                    in 31..60 -> translate.fromId(R.string.activetrip_status_cararrives_1min)
                    else -> translate.fromId(R.string.summary_time_arrives_minutes, ceil(booking.estimatedTimeToArrival().div(60f)).toInt())
                }
            }
            TripStatus.WithCustomer -> {
                // If an ETA can be computed, the title shows the arrival time. Otherwise it falls
                // back to when the trip started.
                if (etaDestinationTime.isNotEmpty()) {
                    translate.fromId(R.string.summary_time_at_destination, etaDestinationTime)
                }else{
                    translate.fromId(R.string.summary_time_trip_started_date, actualPickupTime)
                }
            }
            // A completed pre-booked trip shows its actual pickup as the departure. A direct
            // booking shows only the generic direct-booking text.
            TripStatus.Completed -> {
                if (booking.isPreBooked()) {
                    translate.fromId(R.string.summary_time_departure_date, actualPickupTime)
                } else {
                    translate.fromId(R.string.summary_time_direct_booking)
                }
            }
            else -> {
                if (booking.isPreBooked()) {
                    translate.fromId(R.string.summary_time_departure_date, bookedPickupTime)
                } else {
                    translate.fromId(R.string.summary_time_direct_booking)
                }
            }
        }
    }

    /**
     * When expanded, the subtitle is always empty, so the caller gets a blank rather than a second
     * line.
     */
    fun getSubTitle(isExpanded: Boolean, translate: Translate): String = if (isExpanded) {
        ""
    } else {
        when (booking.status()) {
            TripStatus.Pending,
            TripStatus.Idle,
            TripStatus.SearchingForCar,
            TripStatus.SearchingNewCab,
            TripStatus.Unknown -> if (booking.isPreBooked()) {

                translate.fromId(R.string.summary_time_estimated_arrival_time, bookedDestinationTime)
            } else {
                // For a non-pre-booked pending trip, the subtitle is the duration estimate, or
                // empty when the estimate is 0 or missing.
                if (estimatedTripDurationMinutes > 0) {
                    translate.fromId(R.string.summary_time_duration_minutes, estimatedTripDurationMinutes)
                } else {
                    ""
                }
            }
            TripStatus.Underway -> {
                // While the car is underway, the subtitle is the destination ETA, shown only if
                // pickup and duration are both known.
                if (etaDestinationTime.isNotEmpty()) {
                    translate.fromId(R.string.summary_time_at_destination, etaDestinationTime)
                }else{
                    ""
                }

            }
            // There is no subtitle here, because the title already carries the ETA or the start
            // time.
            TripStatus.WithCustomer -> {
                ""
            }
            TripStatus.Completed -> {
                if (booking.isPreBooked()) {
                    translate.fromId(R.string.summary_time_arrived_destination_date, actualDestinationTime)
                } else {
                    translate.fromId(R.string.summary_time_departure_date, actualPickupTime)
                }
            }
            else -> {
                // Both branches show the order-placed date, so pre-booking makes no difference for
                // these statuses.
                if (booking.isPreBooked()) {
                    translate.fromId(R.string.summary_time_order_placed_date, createdDate)
                } else {
                    translate.fromId(R.string.summary_time_order_placed_date, createdDate)

                }
            }
        }
    }

    /**
     * Rows are added in pairs: a translated label, then its value in bold and larger text. The
     * list length is therefore always even, and statuses not matched below give an empty list.
     */
    internal fun getListItems(translate: Translate): List<DetailInfoItem> {
        val list = mutableListOf<DetailInfoItem>()

        when (booking.status()) {
            TripStatus.Pending,
            TripStatus.Idle,
            TripStatus.SearchingForCar,
            TripStatus.SearchingNewCab,
            TripStatus.Unknown,
            TripStatus.Underway -> {
                if (booking.isPreBooked()) {
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_departure)))
                    list.add(DetailInfoItem(bookedPickupTime, isBold = true, isBigger = true))

                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_estimated_arrival)))
                    list.add(DetailInfoItem(bookedDestinationDate, isBold = true, isBigger = true))

                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_order_placed)))
                    list.add(DetailInfoItem(createdDate, isBold = true, isBigger = true))
                } else {
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_departure)))
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_asap), isBold = true, isBigger = true))

                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_order_placed)))
                    list.add(DetailInfoItem(createdDate, isBold = true, isBigger = true))

                    // The duration pair is added only for a positive estimate, so a direct booking
                    // without one gets two pairs instead of three.
                    if (estimatedTripDurationMinutes > 0) {
                        list.add(DetailInfoItem(translate.fromId(R.string.summary_time_duration_minutes_eta)))
                        list.add(DetailInfoItem(translate.fromId(R.string.summary_time_duration_minutes_label, estimatedTripDurationMinutes), isBold = true, isBigger = true))
                    }
                }
            }
            TripStatus.WithCustomer -> {
                // A pre-booked trip first shows its booked departure, then the actual start, so
                // both times can be compared.
                if (booking.isPreBooked()) {
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_departure_booked)))
                    list.add(DetailInfoItem(bookedPickupTime, isBold = true, isBigger = true))
                }

                list.add(DetailInfoItem(translate.fromId(R.string.summary_time_trip_started)))
                list.add(DetailInfoItem(actualPickupTime, isBold = true, isBigger = true))

                // The estimated-arrival pair is skipped when no ETA could be computed, leaving
                // only the start and order-placed pairs.
                if (etaDestinationDate.isNotEmpty()){
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_estimated_arrival)))
                    list.add(DetailInfoItem(etaDestinationDate, isBold = true, isBigger = true))

                }
                list.add(DetailInfoItem(translate.fromId(R.string.summary_time_order_placed)))
                list.add(DetailInfoItem(createdDate, isBold = true, isBigger = true))
            }
            // A completed trip lists the booked departure (pre-booked only), actual start, actual
            // arrival and order time, for up to four pairs.
            TripStatus.Completed -> {
                if (booking.isPreBooked()) {
                    list.add(DetailInfoItem(translate.fromId(R.string.summary_time_departure_booked)))
                    list.add(DetailInfoItem(bookedPickupTime, isBold = true, isBigger = true))
                }

                list.add(DetailInfoItem(translate.fromId(R.string.summary_time_trip_started)))
                list.add(DetailInfoItem(actualPickupTime, isBold = true, isBigger = true))

                list.add(DetailInfoItem(translate.fromId(R.string.summary_time_arrived_destination)))
                list.add(DetailInfoItem(actualDestinationTime, isBold = true, isBigger = true))

                list.add(DetailInfoItem(translate.fromId(R.string.summary_time_order_placed)))
                list.add(DetailInfoItem(createdDate, isBold = true, isBigger = true))
            }
            else -> {}
        }

        return list
    }
}
