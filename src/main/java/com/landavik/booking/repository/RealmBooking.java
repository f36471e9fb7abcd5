/*
 * Stores a booking as a Realm object and rebuilds the domain Booking from it. The constructor
 * flattens a Booking into plain fields and child Realm objects: each Joda date becomes a
 * java.util.Date, only the pickup time's zone ID is kept, trip attributes become strings, custom
 * fields become JSON and the phone number is formatted as E.164. toBooking reverses each step and
 * restores every date in that single saved zone. Missing addresses come back as
 * StreetLocation.EMPTY, and only the first stored delivery company is used. toBooking reads
 * vehicleInfo, paymentType and the first deliveryCompanyInformation entry without null or size
 * checks, and the Booking constructor always fills all three.
 */
package com.landavik.booking.repository;

import com.landavik.api.entity.DeliveryCompanyInformation;
import com.landavik.booking.BookingTrip;
import com.landavik.booking.CustomField;
import com.landavik.booking.ImmutableDeliveryCompany;
import com.landavik.booking.ImmutableTripOptions;
import com.landavik.booking.ImmutableTripPrice;
import com.landavik.booking.ImmutableTripRoute;
import com.landavik.booking.ImmutableTripVehicleStatus;
import com.landavik.booking.TripContactInfo;
import com.landavik.booking.models.Booking;
import com.landavik.booking.models.DeliveryCompany;
import com.landavik.booking.models.DriverModel;
import com.landavik.booking.models.OrderOption;
import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripAttribute;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.content.booking.dialog.PhoneNumbersHelper;
import com.landavik.location.Coordinate;
import com.landavik.models.address.StreetLocation;
import com.landavik.models.address.StreetLocationAddress;
import com.landavik.nullability.Nullability;
import com.landavik.payment.Payment;
import com.landavik.vouchers.repositoty.RealmVoucher;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class RealmBooking extends RealmObject {
    /**
     * Realm primary key, taken from the TripId. The constructor also passes it to the delivery
     * company, payment and vehicle child objects.
     */
    @PrimaryKey
    public String id;
    /**
     * Holds the TripStatus constant name. toBooking maps it back with TripStatus.fromStatus
     * together with isPreBooked.
     */
    public String status;
    public Boolean canModify;
    public Boolean canCancel;
    public Boolean canLeaveFeedback;
    @Nullable
    public Integer rating;
    public String comment;
    public String firstName;
    public String lastName;
    public String mobilePhoneNumber;
    /**
     * Custom fields serialised to JSON by RealmCustomFields.toJson and read back with fromJson.
     */
    public String fieldList;
    public RealmList<RealmOrderAttribute> orderAttributes;
    /**
     * A list, but the constructor stores exactly one entry, and toBooking uses only the entry at
     * index 0.
     */
    public RealmList<RealmDeliveryCompanyInfo> deliveryCompanyInformation;
    public RealmVehicleInfo vehicleInfo;
    public RealmVoucher voucher;
    public RealmAddress fromAddress;
    public RealmAddress toAddress;
    public RealmAddress viaAddress;
    public Date orderDate;
    public Date createdDate;
    public Date pickupTime;
    public Date destinationTime;
    public Date actualPickupTime;
    public Date actualDestinationTime;
    public Date bookedPickupTime;
    /**
     * Zone ID of the pickup time, set only when a pickup time exists. It is the single zone used
     * to restore every stored date.
     */
    public String dateTimeZoneID;
    public Integer estimatedTripDurationMinutes;
    public String priceType;
    public Double price;
    /**
     * Filled from the price's getBasePriceExcludingProduct value.
     */
    public Double basePriceExcludingPrice;
    public String currency;
    public Double feeAmount;
    public Double discountAmount;
    public BookingPayment paymentType;
    public String publicOrderId;
    boolean isPaymentReserved;
    boolean isPreBooked;
    RealmProduct product;

    /**
     * No-argument constructor for Realm, which needs one to create instances when reading from the
     * database.
     */
    public RealmBooking() {
    }

    public RealmBooking(@Nonnull final Booking booking) {
        this.id = booking.id().getId();
        this.status = booking.status().name();
        this.canModify = booking.canModify();
        this.canCancel = booking.canCancel();
        this.canLeaveFeedback = booking.canLeaveFeedback();
        this.publicOrderId = booking.publicOrderId();
        // Each present route point is cast to StreetLocationAddress, so any other location type
        // throws ClassCastException here. Absent points stay null.
        this.fromAddress = booking.route().hasFrom() ? new RealmAddress(((StreetLocationAddress) booking.route().getFrom()).getAddress()) : null;
        this.toAddress = booking.route().hasTo() ? new RealmAddress(((StreetLocationAddress) booking.route().getTo()).getAddress()) : null;
        this.viaAddress = booking.route().hasVia() ? new RealmAddress(((StreetLocationAddress) booking.route().getVia()).getAddress()) : null;
        if (booking.orderDate() != null) {
            // Only the instant in milliseconds is kept. The DateTime's own zone is dropped, and
            // toBooking reapplies the pickup zone instead.
            this.orderDate  = new Date(booking.orderDate().getMillis());
        }
        if (booking.createdDate() != null) {
            this.createdDate  = new Date(booking.createdDate().getMillis());
        }
        if (booking.arrivalTime() != null) {
            this.destinationTime  = new Date(booking.arrivalTime().getMillis());
        }
        if (booking.bookedPickupTime() != null) {
            this.bookedPickupTime  = new Date(booking.bookedPickupTime().getMillis());
        }
        if (booking.actualPickupTime() != null) {
            this.actualPickupTime = new Date(booking.actualPickupTime().getMillis());
        }
        if (booking.actualDestinationTime() != null) {
            this.actualDestinationTime = new Date(booking.actualDestinationTime().getMillis());
        }
        this.estimatedTripDurationMinutes  = booking.estimatedTripDurationMinutes();
        if (booking.pickupTime() != null) {
            this.pickupTime = new Date(booking.pickupTime().getMillis());
            // Example: a pickup time in Europe/Oslo stores that ID. An order date in another zone
            // is then restored in Europe/Oslo, at the same instant.
            this.dateTimeZoneID = booking.pickupTime().getZone().getID();
        }
        this.rating = booking.rating();
        this.comment = booking.messageToDriver();
        this.firstName = booking.contactInfo().getFirstName();
        this.lastName = booking.contactInfo().getLastName();
        // The number is stored in E.164 form. toBooking passes it through
        // PhoneNumbersHelper.parsePhoneNumber to rebuild the contact info.
        this.mobilePhoneNumber = PhoneNumbersHelper.formatPhoneNumberAsE164(booking.contactInfo().getPhoneNumber());

        this.orderAttributes = new RealmList<>();
        // Attributes are stored by their string form. toBooking calls TripAttribute.valueOf on
        // each one, so each string must equal an enum constant name.
        for (String tripAttribute : booking.options().getTripAttributesAsString()) {
            this.orderAttributes.add(new RealmOrderAttribute(tripAttribute));
        }
        // Exactly one delivery company record is created and keyed by the booking id.
        RealmDeliveryCompanyInfo realmDeliveryCompanyInfo = new RealmDeliveryCompanyInfo(this.id, booking.deliveryCompanyInformation());
        this.deliveryCompanyInformation = new RealmList<>(realmDeliveryCompanyInfo);
        this.priceType = booking.price().getPriceType();
        this.price = booking.price().getPrice();
        this.currency = booking.price().getCurrency();
        this.basePriceExcludingPrice = booking.price().getBasePriceExcludingProduct();
        this.feeAmount = booking.price().getFeeAmount();
        this.discountAmount = booking.price().getDiscount();
        final Payment paymentType = booking.paymentData();
        this.paymentType = new BookingPayment(this.id, paymentType);
        // Keeps the vehicle id and status keyed by the booking id. toBooking reads its coordinates
        // and eta.
        this.vehicleInfo = new RealmVehicleInfo(this.id, booking.vehicleId(), booking.vehicleStatus());
        this.fieldList = RealmCustomFields.toJson(booking.customFields());
        this.isPreBooked = booking.isPreBooked();
        this.isPaymentReserved = booking.isPaymentReserved();
        // Without a voucher the field stays null, and toBooking passes null to the builder.
        if (booking.hasVoucher()) {
            this.voucher = new RealmVoucher(booking.voucher());
        }
        final TripProduct tripProduct = booking.product();
        // A product is stored only when present. Its main product and sub-product are each
        // optional. Options are copied as id and price pairs, and an option-less product gives an
        // empty list.
        if (tripProduct != null) {
            RealmOrderProduct realmOrderProduct = null;
            RealmOrderSubProduct realmOrderSubProduct = null;
            if (tripProduct.getProduct() != null) {
                realmOrderProduct = new RealmOrderProduct(tripProduct.getProduct().getId(), tripProduct.getProduct().getPrice());
            }
            if (tripProduct.getSubProduct() != null) {
                realmOrderSubProduct = new RealmOrderSubProduct(tripProduct.getSubProduct().getId(), tripProduct.getSubProduct().getPrice());
            }
            RealmList<RealmOrderOption> realmOrderOptions = new RealmList<>();
            for (OrderOption orderOption : tripProduct.getOptions()) {
                realmOrderOptions.add(new RealmOrderOption(orderOption.getId(), orderOption.getPrice()));
            }
            this.product = new RealmProduct(realmOrderProduct, realmOrderSubProduct, realmOrderOptions);
        }
    }

    /**
     * Builds the domain Booking from the stored fields. The child Realm objects for addresses,
     * payment, voucher and product convert themselves through their own methods.
     */
    Booking toBooking() {
        final List<TripAttribute> orderAttributes = new ArrayList<>();
        for (final RealmOrderAttribute orderAttribute : this.orderAttributes) {
            // valueOf throws IllegalArgumentException for a stored string that matches no
            // TripAttribute constant.
            orderAttributes.add(TripAttribute.valueOf(orderAttribute.attribute));
        }
        final List<DeliveryCompany> deliveryCompanies = new ArrayList<>();
        for (final RealmDeliveryCompanyInfo deliveryCompanyInfo : this.deliveryCompanyInformation) {
            final DeliveryCompanyInformation deliveryCompanyInformation = new DeliveryCompanyInformation(deliveryCompanyInfo.identifier, deliveryCompanyInfo.name, deliveryCompanyInfo.phoneNr,
                    deliveryCompanyInfo.status, deliveryCompanyInfo.vehicleId, deliveryCompanyInfo.shortName, deliveryCompanyInfo.color, getDriverFromRealm(deliveryCompanyInfo),
                    deliveryCompanyInfo.registrationNumber, deliveryCompanyInfo.vehicleManufacturer, deliveryCompanyInfo.vehicleModel);
            deliveryCompanies.add(new ImmutableDeliveryCompany(deliveryCompanyInformation));
        }

        // Dereferences vehicleInfo directly, so a row without vehicle info fails here with
        // NullPointerException.
        final Coordinate coordinate = Coordinate.create(this.vehicleInfo.latitude, this.vehicleInfo.longitude);
        final List<CustomField> fields = RealmCustomFields.fromJson(fieldList);

        // Missing addresses become StreetLocation.EMPTY rather than null, so the route always
        // holds three locations.
        ImmutableTripRoute tripRoute = ImmutableTripRoute.create(
                this.fromAddress == null ? StreetLocation.EMPTY : StreetLocationAddress.create(this.fromAddress.toAddress()),
                this.toAddress == null ? StreetLocation.EMPTY : StreetLocationAddress.create(this.toAddress.toAddress()),
                this.viaAddress == null ? StreetLocation.EMPTY : StreetLocationAddress.create(this.viaAddress.toAddress()));

        // All stored dates are restored in the time zone of the pickup time
        final DateTimeZone zone = DateTimeZone.forID(this.dateTimeZoneID);
        // When no pickup time was stored, dateTimeZoneID is null, and Joda's forID(null) gives the
        // default zone for the other dates.
        final DateTime pickupTime = this.pickupTime == null ? null : new DateTime(this.pickupTime).withZone(zone);

        // Stays null when no product was stored.
        TripProduct product = null;
        if (this.product != null) {
            product = this.product.toTripProduct();
        }

        // A null eta becomes -1 through Nullability.valueOrDefault. deliveryCompanies.get(0)
        // throws IndexOutOfBoundsException if no delivery company entry is stored. Every nullable
        // date is mapped to null or to a DateTime in the pickup zone.
        return BookingTrip.builder()
                .setId(TripId.create(this.id))
                .setCanModify(this.canModify)
                .setCanCancel(this.canCancel)
                .setRating(this.rating)
                .setCanLeaveFeedback(this.canLeaveFeedback)
                .setStatus(TripStatus.fromStatus(this.status, this.isPreBooked))
                .setRoute(tripRoute)
                .setOrderDate(this.orderDate == null ? null : new DateTime(this.orderDate).withZone(zone))
                .setCreatedDate(this.createdDate == null ? null : new DateTime(this.createdDate).withZone(zone))
                .setArrivalTime(this.destinationTime == null ? null : new DateTime(this.destinationTime).withZone(zone))
                .setBookedPickupTime(this.bookedPickupTime == null ? null : new DateTime(this.bookedPickupTime).withZone(zone))
                .setActualPickupTime(this.actualPickupTime == null ? null: new DateTime(this.actualPickupTime).withZone(zone))
                .setActualDestinationTime((this.actualDestinationTime == null ? null: new DateTime(this.actualDestinationTime).withZone(zone)))
                .setEstimatedTripDurationMinutes(this.estimatedTripDurationMinutes)
                .setPickupTime(pickupTime)
                .setMessageToDriver(this.comment)
                .setContactInfo(TripContactInfo.create(this.firstName, this.lastName, PhoneNumbersHelper.parsePhoneNumber(this.mobilePhoneNumber)))
                .setOptions(new ImmutableTripOptions(orderAttributes))
                .setPrice(new ImmutableTripPrice(this.priceType, this.price, this.currency, this.basePriceExcludingPrice, this.discountAmount, this.feeAmount))
                .setVehicleStatus(ImmutableTripVehicleStatus.create(coordinate, Nullability.valueOrDefault(this.vehicleInfo.eta, -1)))
                .setDeliveryCompanyInformation(deliveryCompanies.get(0))
                .setIsPreBooked(this.isPreBooked)
                .setCustomFields(fields)
                .setPaymentData(this.paymentType.toPaymentData())
                .setPublicOrderId(this.publicOrderId)
                .setIsPaymentReserved(this.isPaymentReserved)
                .setVoucher(this.voucher == null ? null : this.voucher.toVoucher())
                .setProduct(product)
                .build();
    }

    /**
     * Returns null when the stored company has no driver. Otherwise it builds a DriverModel from
     * the stored rating and driver id.
     */
    private DriverModel getDriverFromRealm(final RealmDeliveryCompanyInfo deliveryCompanyInfo) {
        DriverModel driverModel = null;
        if (deliveryCompanyInfo.realmDriver != null) {
            driverModel = new DriverModel(deliveryCompanyInfo.realmDriver.rating, deliveryCompanyInfo.realmDriver.driverId);
        }
        return driverModel;
    }
}
