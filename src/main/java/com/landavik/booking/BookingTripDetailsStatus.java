/*
 * Turns a Booking into the trip status the user sees: a title, a subtitle, an optional extra line,
 * a driver rating and two display flags. Builder.create reads the booking's status and hands off
 * to one private method per status. Each of those pulls phrases through the builder's Translate,
 * formats pickup times, arrival estimates or vehicle details, and then calls a private
 * constructor. Every constructor ends in the six-argument one, so an instance never changes after
 * it is built. A booking equal to BookingTrip.EMPTY, a booking with no pickup time, or a status
 * that matches no case gets the shared EMPTY instance, which is not visible.
 */
package com.landavik.booking;

import com.landavik.R;
import com.landavik.booking.models.Booking;
import com.landavik.booking.models.BookingHelpers;
import com.landavik.content.base.translate.JodaDateTimeFormatter;
import com.landavik.util.LandavikDateTimeFormatter;
import com.landavik.util.DateUtil;
import com.landavik.util.Translate;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Seconds;

public class BookingTripDetailsStatus
{
	/**
	 * Wait lengths in minutes offered to callers; nothing in this class reads them.
	 */
	public static final int SEARCHCAR_FIVE_MINUTES_WAIT = 5;
	public static final int SEARCHCAR_THREE_MINUTES_WAIT = 3;
	/**
	 * Rating stored whenever no driver rating applies.
	 */
	private static final double ZERO_DRIVER_RATING = 0.0;
	/**
	 * Shared placeholder with empty strings, a zero rating and both flags false; Builder.empty
	 * hands out this same instance rather than a new one.
	 */
	public static final BookingTripDetailsStatus EMPTY = new BookingTripDetailsStatus(
			"",
			"",
			"",
			ZERO_DRIVER_RATING,
			false,
			false);


	private final String title;
	private final String subtitle;
	private final String additionalInformation;
	private final Double driverRating;
	private final boolean visible;
	private final boolean invertedProgressbar;

	/**
	 * Visible status with no extra line, zero rating and the normal progress bar; most builder
	 * methods use this form.
	 */
	private BookingTripDetailsStatus(String title, String subtitle)
	{
		this(title, subtitle, "", ZERO_DRIVER_RATING, true, false);
	}

	/**
	 * Same as the two-string form, but the caller picks whether the progress bar is inverted; only
	 * searching passes true.
	 */
	private BookingTripDetailsStatus(String title, String subtitle, boolean invertedProgressbar)
	{
		this(title, subtitle, "", ZERO_DRIVER_RATING, true, invertedProgressbar);
	}

	/**
	 * Visible status that carries an extra line, such as vehicle details or the note for external
	 * bookings.
	 */
	private BookingTripDetailsStatus(String title, String subtitle, String additionalInformationLabel)
	{
		this(title, subtitle, additionalInformationLabel, ZERO_DRIVER_RATING, true, false);
	}

	/**
	 * Unlike the other shorthand constructors, this one sets visible to false.
	 */
	private BookingTripDetailsStatus(String title, String subtitle, Double driverRating)
	{
		this(title, subtitle, "", driverRating, false, false);
	}

	/**
	 * getRating unboxes driverRating to a double, so pass a non-null rating whenever getRating
	 * will be read.
	 */
	public BookingTripDetailsStatus(String title, String subtitle, String additionalInformation, Double driverRating, boolean visible, boolean invertedProgressbar)
    {
		this.title = title;
		this.subtitle = subtitle;
		this.additionalInformation = additionalInformation;
		this.driverRating = driverRating;
		this.visible = visible;
		this.invertedProgressbar = invertedProgressbar;
	}

	public String getTitle()
    {
		return title;
	}

	public String getSubtitle()
	{
	    return this.subtitle;
	}

	public double getRating()
    {
        return this.driverRating;
    }

	public boolean isVisible()
    {
        return this.visible;
    }

	public boolean isInvertedProgressbar() {
		return invertedProgressbar;
	}

	public String getAdditionalInformation() {
		return additionalInformation;
	}

	/**
	 * The builder keeps this Translate and uses it for every phrase it produces.
	 */
	public static Builder builder(Translate translate)
	{
		return new Builder(translate);
	}

	public static class Builder
	{
        private final Translate translate;

		private Builder(Translate translate)
        {
            this.translate = translate;
        }

        public BookingTripDetailsStatus create(final Booking booking)
		{
			// These two guards run before the status switch, so every branch below can format
			// booking.pickupTime() without checking for null first.
			if (BookingTrip.EMPTY.equals(booking) || booking.pickupTime() == null)
			{
				return empty();
			}

			switch (booking.status())
			{
				case Pending:
				    // A pending booking that is not pre-booked shows the search progress; a
				    // pre-booked one shows its departure date and time.
				    return !booking.isPreBooked() ? searching(booking) : pending(booking);
				case Idle:
					return pending(booking);
				case SearchingForCar:
				    return searching(booking);
                case SearchingNewCab:
                    return searchingNewCar();
                case Underway:
                    return underway(booking);
                case WithCustomer:
                    return withCustomer(booking);
				case Completed:
				    return completed(booking);
                case NoShow:
                    return noShow(booking);
                // Deleted falls through to Cancelled and shows the same text.
                case Deleted:
				case Cancelled:
				    return cancelled(booking);
                case Unknown:
                    return unknown(booking);
				case External:
					return external(booking);
				default:
				    return empty();
			}
		}

		private BookingTripDetailsStatus pending(final Booking booking)
        {
            // The subtitle joins the relative extended date and the short time with ", ", for
            // example a date phrase followed by ", " and the time, inside the departure phrase.
            final String date = getSimpleDate(booking.pickupTime());
            final String time = JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.ShortTime, booking.pickupTime());

            final String title = translate.fromKey("activetrip_status_prebooked");
            final String subtitle = translate.fromKey("activetrip_status_departure", date + ", " + time);
            return new BookingTripDetailsStatus(title, subtitle);
        }

        private BookingTripDetailsStatus searchingNewCar()
        {
            final String title = translate.fromKey("activetrip_status_search_again_title");
            final String subtitle = translate.fromKey("activetrip_status_search_again_text");
            return new BookingTripDetailsStatus(title, subtitle);
        }

        private BookingTripDetailsStatus searching(final Booking booking)
		{
			Seconds diff;
			// With no order date, the elapsed time counts as zero, so the first stage is shown.
			if (booking.orderDate() == null) {
				diff = Seconds.ZERO;
			} else {
				diff = Seconds.secondsBetween(booking.orderDate(), DateUtil.now());
			}

			String title, subtitle;

			boolean useInvertedDrawable = false;
			// Seconds since the order pick one of three stages: 90 or more gives a3, 45 to 89
			// gives a2, and below 45 gives a1. For example, an order placed 60 seconds ago gets a2
			// with the inverted progress bar.
			if (diff.getSeconds() >= 90) {
				title = "activetrip_status_a3_title";
				subtitle = "activetrip_status_a3_text";
			} else if (diff.getSeconds() >= 45) {
				title = "activetrip_status_a2_title";
				subtitle = "activetrip_status_a2_text";
				useInvertedDrawable = true;
			} else {
				title = "activetrip_status_a1_title";
				subtitle = "activetrip_status_a1_text";
			}

			// The chosen names are translation keys and are only translated here.
			return new BookingTripDetailsStatus(translate.fromKey(title), translate.fromKey(subtitle), useInvertedDrawable);
		}

		private BookingTripDetailsStatus underway(final Booking booking)
		{
			final String defaultTitle = translate.fromId(R.string.activetrip_status_cararrives);
			final String defaultSubtitle = getCarNumberSubtitle(booking);
			final String additionalInformation = getCarUnderwaySubtitle(booking);

			int timeToArrival = booking.estimatedTimeToArrival();
			// Negative estimates keep the default title. Under 30 means arriving now, under 60
			// means one minute, and anything else is shown in minutes rounded up with float
			// division. For example, 61 gives ceil(1.02) = 2 and 120 gives 2.
			final String title = timeToArrival < 0 ?
					defaultTitle : timeToArrival < 30
					? translate.fromId(R.string.activetrip_status_cararrives_now)
					: timeToArrival < 60 ? translate.fromId(R.string.activetrip_status_cararrives_1min) : translate.fromId(R.string.activetrip_status_cararrives_eta, ((int) Math.ceil(timeToArrival / 60f)));
            // A rating is read only when a driver is present. A non-null rating gives a status
            // that carries the rating with visible set to false. Otherwise the status is visible
            // with the extra line and a zero rating.
            final Double driverRating = booking.deliveryCompanyInformation().driver() != null ? booking.deliveryCompanyInformation().driver().rating : null;
            if (driverRating != null) {
                return new BookingTripDetailsStatus(title, defaultSubtitle, additionalInformation, booking.deliveryCompanyInformation().driver().rating, false, false);
            } else {
                return new BookingTripDetailsStatus(title, defaultSubtitle, additionalInformation);
            }
		}

        private BookingTripDetailsStatus withCustomer(final Booking booking)
        {
            final String title = translate.fromId(R.string.activetrip_status_started_title);
            // A negative estimate leaves the subtitle empty; otherwise minutes are rounded up, so
            // 150 gives 3.
            final String subtitle = booking.estimatedTimeToArrival() >= 0 ? translate.fromId(R.string.activetrip_status_started_eta, ((int) Math.ceil(booking.estimatedTimeToArrival() / 60f)))
					: "";
            return new BookingTripDetailsStatus(title, subtitle);
        }

		private BookingTripDetailsStatus completed(final Booking booking)
        {
			final String title = translate.fromKey("activetrip_status_completed");
			final String subTitle;

			// When the duration can be worked out, the subtitle combines the minutes with the
			// relative extended date. Otherwise it shows only the compact date.
			if (booking.canCalculateTripDuration())
			{
				final String bookingDate = DateUtil.formatDefaultRelativeDate(
						LandavikDateTimeFormatter.Formatter.ExtendedDate,
						booking.pickupTime()).toString(translate);

				subTitle = translate.fromKey("booking_active_status_complete_description_format",
						booking.tripDurationInMinutes(), bookingDate);
			}
			else
			{
				subTitle = booking.pickupTime() != null ? DateUtil.formatDefaultRelativeDate(
						LandavikDateTimeFormatter.Formatter.CompactDate,
						booking.pickupTime()).toString(translate) : "";
			}

			return new BookingTripDetailsStatus(title, subTitle);
		}

		private BookingTripDetailsStatus cancelled(final Booking booking)
		{
			final String title = translate.fromKey("booking_active_status_cancelled");
            getSimpleDate(booking.pickupTime());
			// Cancelled and deleted bookings show only the title with an empty subtitle.
			return new BookingTripDetailsStatus(title, "");
        }

        private BookingTripDetailsStatus noShow(final Booking booking)
        {
            final String title = translate.fromKey("activetrip_status_noshow_title");
            final String subtitle = translate.fromKey("activetrip_status_noshow_text");
            return new BookingTripDetailsStatus(title, subtitle);
        }

		/**
		 * The subtitle is the departure phrase or the fixed ASAP phrase, and the external note
		 * goes in the extra line.
		 */
		private BookingTripDetailsStatus external(final Booking booking) {
			final String title = translate.fromId(R.string.activetrip_status_external_title);
			final String subtitle = getPickUpTranslatedString(booking);
			final String additionalInformationLabel = translate.fromId(R.string.activetrip_status_external_text);
			return new BookingTripDetailsStatus(title, subtitle, additionalInformationLabel);
		}

		private String getPickUpTranslatedString(Booking booking) {
			// Pre-booked bookings use the same departure format as pending; all others use the
			// fixed ASAP phrase.
			if (booking.isPreBooked()) {
				final String date = getSimpleDate(booking.pickupTime());
				final String time = JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.ShortTime, booking.pickupTime());
				return  translate.fromKey("activetrip_status_departure", date + ", " + time);
			} else {
				return translate.fromId(R.string.summary_time_asap_departure);
			}
		}

		private BookingTripDetailsStatus unknown(final Booking booking)
        {
            final String title = translate.fromKey("activetrip_status_unknown_title");
            return new BookingTripDetailsStatus(title, "");
        }

        private BookingTripDetailsStatus empty()
        {
            return BookingTripDetailsStatus.EMPTY;
        }

		private String getCarUnderwaySubtitle(Booking booking) {
			final String companyName = booking.deliveryCompanyShortName();
			// Manufacturer and model are joined by a space, so a length above 1 means at least one
			// of them is non-empty. For example, "Volvo" with an empty model gives "Volvo "
			// (length 6) and the result "Company, Volvo ". Two empty parts give " " (length 1),
			// and only the company name is returned.
			final String vehicleModelWithManufacturer = booking.deliveryCompanyInformation().getVehicleManufacturer() + " " + booking.deliveryCompanyInformation().getVehicleModel();
			BookingHelpers.getVehicleIdentification(booking);

			return vehicleModelWithManufacturer.length() > 1 ? (companyName + ", " + vehicleModelWithManufacturer) : companyName;
		}

        private String getCarNumberSubtitle(Booking booking)
		{
			final String deliveryCompanyVehicleNumber = booking.vehicleId();
			final String vehicleId = BookingHelpers.getVehicleIdentification(booking);

			// The identification from BookingHelpers is preferred, the booking's vehicleId is the
			// fallback, and the result is an empty string when neither is set.
			if(StringUtils.isNotEmpty(vehicleId)){
				return translate.fromKey("summary_car_number_title", vehicleId);
			}
			else if(StringUtils.isNotEmpty(deliveryCompanyVehicleNumber)){
				return translate.fromKey("summary_car_number_title", deliveryCompanyVehicleNumber);
			}
			return "";
		}

		private String getCompanyAndVehicleIdMessage(Booking booking, String messageKey) {
			final String companyName = booking.deliveryCompanyShortName();
			final String vehicleId = BookingHelpers.getVehicleIdentification(booking);

			// Without a vehicle identification only the company name is returned; otherwise the
			// message key is filled with the company name and the identification.
			return StringUtils.isNotEmpty(vehicleId)
                            ? translate.fromKey(messageKey, companyName, vehicleId)
                            : companyName;
		}

        private String getSimpleDate(DateTime date)
        {
            // Relative extended date rendered through the builder's Translate; pending and
            // external build their departure phrase from it.
            return DateUtil.formatDefaultRelativeDate(LandavikDateTimeFormatter.Formatter.ExtendedDate, date).toString(translate);
        }
	}
}
