/*
 * Holds one booking trip as 29 final properties and implements the BookingTrip accessors, value
 * equality, hashing and text form over them. Instances come only from the nested Builder, in one
 * of two ways: start empty with Builder(), or copy an existing trip with toBuilder(). Callers then
 * chain setters and call build(). build() requires every non-nullable reference to be present and
 * each of the four primitive booleans to have been set explicitly, which is tracked in a bit mask,
 * and otherwise throws naming every missing property. Lists and other objects are stored by
 * reference exactly as passed to the setters.
 */
package com.landavik.booking;

import com.landavik.booking.models.DeliveryCompany;
import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripOptions;
import com.landavik.booking.trip.TripPrice;
import com.landavik.booking.trip.TripRoute;
import com.landavik.booking.trip.TripStatus;
import com.landavik.booking.trip.TripVehicleStatus;
import com.landavik.network.CoordinateModel;
import com.landavik.payment.Payment;
import com.landavik.vouchers.Voucher;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Value class behind BookingTrip, with 13 nullable properties, 12 required references and 4
 * required booleans. Its constructor is private, so the Builder below is the only way to create
 * one.
 */
final class AutoValue_BookingTrip extends BookingTrip {

  /**
   * Optional route geometry. Null is allowed here and is treated as its own value by equals and
   * hashCode, so a null list and an empty list are different.
   */
  private final @Nullable List<CoordinateModel> routeCoordinates;

  private final TripId id;

  private final boolean canModify;

  private final boolean canCancel;

  private final TripStatus status;

  private final TripRoute route;

  private final @Nullable DateTime orderDate;

  private final @Nullable DateTime createdDate;

  private final @Nullable DateTime pickupTime;

  private final @Nullable DateTime arrivalTime;

  private final @Nullable DateTime bookedPickupTime;

  private final @Nullable DateTime actualPickupTime;

  private final @Nullable DateTime actualDestinationTime;

  private final @Nullable Integer estimatedTripDurationMinutes;

  private final @Nullable String messageToDriver;

  private final ContactInfo contactInfo;

  private final TripOptions options;

  private final TripPrice price;

  private final TripVehicleStatus vehicleStatus;

  private final boolean isPreBooked;

  private final DeliveryCompany deliveryCompanyInformation;

  private final String publicOrderId;

  private final List<CustomField> customFields;

  /**
   * Boxed Boolean, unlike the four primitive flags, but still required: setCanLeaveFeedback
   * rejects null and build() checks it, so equals and hashCode can dereference it directly.
   */
  private final Boolean canLeaveFeedback;

  private final Payment paymentData;

  private final boolean isPaymentReserved;

  private final @Nullable Integer rating;

  private final @Nullable Voucher voucher;

  private final @Nullable TripProduct product;

  /**
   * Takes values without checking them; the null and set-flag checks in Builder.build() are what
   * guarantee the required fields here are non-null before this runs.
   */
  private AutoValue_BookingTrip(
      @Nullable List<CoordinateModel> routeCoordinates,
      TripId id,
      boolean canModify,
      boolean canCancel,
      TripStatus status,
      TripRoute route,
      @Nullable DateTime orderDate,
      @Nullable DateTime createdDate,
      @Nullable DateTime pickupTime,
      @Nullable DateTime arrivalTime,
      @Nullable DateTime bookedPickupTime,
      @Nullable DateTime actualPickupTime,
      @Nullable DateTime actualDestinationTime,
      @Nullable Integer estimatedTripDurationMinutes,
      @Nullable String messageToDriver,
      ContactInfo contactInfo,
      TripOptions options,
      TripPrice price,
      TripVehicleStatus vehicleStatus,
      boolean isPreBooked,
      DeliveryCompany deliveryCompanyInformation,
      String publicOrderId,
      List<CustomField> customFields,
      Boolean canLeaveFeedback,
      Payment paymentData,
      boolean isPaymentReserved,
      @Nullable Integer rating,
      @Nullable Voucher voucher,
      @Nullable TripProduct product) {
    this.routeCoordinates = routeCoordinates;
    this.id = id;
    this.canModify = canModify;
    this.canCancel = canCancel;
    this.status = status;
    this.route = route;
    this.orderDate = orderDate;
    this.createdDate = createdDate;
    this.pickupTime = pickupTime;
    this.arrivalTime = arrivalTime;
    this.bookedPickupTime = bookedPickupTime;
    this.actualPickupTime = actualPickupTime;
    this.actualDestinationTime = actualDestinationTime;
    this.estimatedTripDurationMinutes = estimatedTripDurationMinutes;
    this.messageToDriver = messageToDriver;
    this.contactInfo = contactInfo;
    this.options = options;
    this.price = price;
    this.vehicleStatus = vehicleStatus;
    this.isPreBooked = isPreBooked;
    this.deliveryCompanyInformation = deliveryCompanyInformation;
    this.publicOrderId = publicOrderId;
    this.customFields = customFields;
    this.canLeaveFeedback = canLeaveFeedback;
    this.paymentData = paymentData;
    this.isPaymentReserved = isPaymentReserved;
    this.rating = rating;
    this.voucher = voucher;
    this.product = product;
  }

  @Override public @Nullable List<CoordinateModel> routeCoordinates() {
    return routeCoordinates;
  }

  @Override public TripId id() {
    return id;
  }

  @Override public boolean canModify() {
    return canModify;
  }

  @Override public boolean canCancel() {
    return canCancel;
  }

  @Override public TripStatus status() {
    return status;
  }

  @Override public TripRoute route() {
    return route;
  }

  @Override public @Nullable DateTime orderDate() {
    return orderDate;
  }

  @Override public @Nullable DateTime createdDate() {
    return createdDate;
  }

  @Override public @Nullable DateTime pickupTime() {
    return pickupTime;
  }

  @Override public @Nullable DateTime arrivalTime() {
    return arrivalTime;
  }

  @Override public @Nullable DateTime bookedPickupTime() {
    return bookedPickupTime;
  }

  @Override public @Nullable DateTime actualPickupTime() {
    return actualPickupTime;
  }

  @Override public @Nullable DateTime actualDestinationTime() {
    return actualDestinationTime;
  }

  @Override public @Nullable Integer estimatedTripDurationMinutes() {
    return estimatedTripDurationMinutes;
  }

  @Override public @Nullable String messageToDriver() {
    return messageToDriver;
  }

  @Override public ContactInfo contactInfo() {
    return contactInfo;
  }

  @Override public TripOptions options() {
    return options;
  }

  @Override public TripPrice price() {
    return price;
  }

  @Override public TripVehicleStatus vehicleStatus() {
    return vehicleStatus;
  }

  @Override public boolean isPreBooked() {
    return isPreBooked;
  }

  @Override public @Nonnull DeliveryCompany deliveryCompanyInformation() {
    return deliveryCompanyInformation;
  }

  @Override public String publicOrderId() {
    return publicOrderId;
  }

  /**
   * Returns the same list object the builder received, so changes made through that list by other
   * holders show up here and in equals and hashCode.
   */
  @Override public @Nonnull List<CustomField> customFields() {
    return customFields;
  }

  @Override public Boolean canLeaveFeedback() {
    return canLeaveFeedback;
  }

  @Override public Payment paymentData() {
    return paymentData;
  }

  @Override public boolean isPaymentReserved() {
    return isPaymentReserved;
  }

  @Override public @Nullable Integer rating() {
    return rating;
  }

  @Override public @Nullable Voucher voucher() {
    return voucher;
  }

  @Override public @Nullable TripProduct product() {
    return product;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order; null values print as the text "null" through
    // string concatenation, and nested objects print through their own toString.
    return "BookingTrip{"
        + "routeCoordinates=" + routeCoordinates + ", "
        + "id=" + id + ", "
        + "canModify=" + canModify + ", "
        + "canCancel=" + canCancel + ", "
        + "status=" + status + ", "
        + "route=" + route + ", "
        + "orderDate=" + orderDate + ", "
        + "createdDate=" + createdDate + ", "
        + "pickupTime=" + pickupTime + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "bookedPickupTime=" + bookedPickupTime + ", "
        + "actualPickupTime=" + actualPickupTime + ", "
        + "actualDestinationTime=" + actualDestinationTime + ", "
        + "estimatedTripDurationMinutes=" + estimatedTripDurationMinutes + ", "
        + "messageToDriver=" + messageToDriver + ", "
        + "contactInfo=" + contactInfo + ", "
        + "options=" + options + ", "
        + "price=" + price + ", "
        + "vehicleStatus=" + vehicleStatus + ", "
        + "isPreBooked=" + isPreBooked + ", "
        + "deliveryCompanyInformation=" + deliveryCompanyInformation + ", "
        + "publicOrderId=" + publicOrderId + ", "
        + "customFields=" + customFields + ", "
        + "canLeaveFeedback=" + canLeaveFeedback + ", "
        + "paymentData=" + paymentData + ", "
        + "isPaymentReserved=" + isPaymentReserved + ", "
        + "rating=" + rating + ", "
        + "voucher=" + voucher + ", "
        + "product=" + product
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BookingTrip, not just this class, and reads the other side only through its
    // accessors, so another BookingTrip with equal properties compares equal.
    if (o instanceof BookingTrip) {
      BookingTrip that = (BookingTrip) o;
      // Nullable properties use the null-safe ternary, where two nulls are equal and null versus
      // non-null is unequal. Required references call equals directly, relying on build() having
      // rejected nulls, and primitives compare with ==. The && chain stops at the first mismatch.
      return (this.routeCoordinates == null ? that.routeCoordinates() == null : this.routeCoordinates.equals(that.routeCoordinates()))
           && this.id.equals(that.id())
           && this.canModify == that.canModify()
           && this.canCancel == that.canCancel()
           && this.status.equals(that.status())
           && this.route.equals(that.route())
           && (this.orderDate == null ? that.orderDate() == null : this.orderDate.equals(that.orderDate()))
           && (this.createdDate == null ? that.createdDate() == null : this.createdDate.equals(that.createdDate()))
           && (this.pickupTime == null ? that.pickupTime() == null : this.pickupTime.equals(that.pickupTime()))
           && (this.arrivalTime == null ? that.arrivalTime() == null : this.arrivalTime.equals(that.arrivalTime()))
           && (this.bookedPickupTime == null ? that.bookedPickupTime() == null : this.bookedPickupTime.equals(that.bookedPickupTime()))
           && (this.actualPickupTime == null ? that.actualPickupTime() == null : this.actualPickupTime.equals(that.actualPickupTime()))
           && (this.actualDestinationTime == null ? that.actualDestinationTime() == null : this.actualDestinationTime.equals(that.actualDestinationTime()))
           && (this.estimatedTripDurationMinutes == null ? that.estimatedTripDurationMinutes() == null : this.estimatedTripDurationMinutes.equals(that.estimatedTripDurationMinutes()))
           && (this.messageToDriver == null ? that.messageToDriver() == null : this.messageToDriver.equals(that.messageToDriver()))
           && this.contactInfo.equals(that.contactInfo())
           && this.options.equals(that.options())
           && this.price.equals(that.price())
           && this.vehicleStatus.equals(that.vehicleStatus())
           && this.isPreBooked == that.isPreBooked()
           && this.deliveryCompanyInformation.equals(that.deliveryCompanyInformation())
           && this.publicOrderId.equals(that.publicOrderId())
           && this.customFields.equals(that.customFields())
           && this.canLeaveFeedback.equals(that.canLeaveFeedback())
           && this.paymentData.equals(that.paymentData())
           && this.isPaymentReserved == that.isPaymentReserved()
           && (this.rating == null ? that.rating() == null : this.rating.equals(that.rating()))
           && (this.voucher == null ? that.voucher() == null : this.voucher.equals(that.voucher()))
           && (this.product == null ? that.product() == null : this.product.equals(that.product()));
    }
    // Reached for null and for any object that is not a BookingTrip.
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the properties in the same order equals checks them: for each one, multiply the
    // running value by 1000003, then XOR in the property's hash. Two trips that are equal under
    // equals therefore get the same result. Int overflow during the multiplications wraps silently
    // and is part of the mixing.
    int h$ = 1;
    h$ *= 1000003;
    // A null property contributes 0. For example, with routeCoordinates null, h$ is 1 * 1000003 ^
    // 0 = 1000003 after this step.
    h$ ^= (routeCoordinates == null) ? 0 : this.routeCoordinates.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    // True and false contribute 1231 and 1237, the same values Boolean.hashCode gives, so the
    // primitive flags mix in the same way as the boxed canLeaveFeedback.
    h$ ^= canModify ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= canCancel ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    h$ *= 1000003;
    h$ ^= this.route.hashCode();
    h$ *= 1000003;
    h$ ^= (orderDate == null) ? 0 : this.orderDate.hashCode();
    h$ *= 1000003;
    h$ ^= (createdDate == null) ? 0 : this.createdDate.hashCode();
    h$ *= 1000003;
    h$ ^= (pickupTime == null) ? 0 : this.pickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (arrivalTime == null) ? 0 : this.arrivalTime.hashCode();
    h$ *= 1000003;
    h$ ^= (bookedPickupTime == null) ? 0 : this.bookedPickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (actualPickupTime == null) ? 0 : this.actualPickupTime.hashCode();
    h$ *= 1000003;
    h$ ^= (actualDestinationTime == null) ? 0 : this.actualDestinationTime.hashCode();
    h$ *= 1000003;
    h$ ^= (estimatedTripDurationMinutes == null) ? 0 : this.estimatedTripDurationMinutes.hashCode();
    h$ *= 1000003;
    h$ ^= (messageToDriver == null) ? 0 : this.messageToDriver.hashCode();
    h$ *= 1000003;
    h$ ^= this.contactInfo.hashCode();
    h$ *= 1000003;
    h$ ^= this.options.hashCode();
    h$ *= 1000003;
    h$ ^= this.price.hashCode();
    h$ *= 1000003;
    h$ ^= this.vehicleStatus.hashCode();
    h$ *= 1000003;
    h$ ^= isPreBooked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.deliveryCompanyInformation.hashCode();
    h$ *= 1000003;
    h$ ^= this.publicOrderId.hashCode();
    h$ *= 1000003;
    h$ ^= this.customFields.hashCode();
    h$ *= 1000003;
    // Safe to dereference because build() refuses a null canLeaveFeedback.
    h$ ^= this.canLeaveFeedback.hashCode();
    h$ *= 1000003;
    h$ ^= this.paymentData.hashCode();
    h$ *= 1000003;
    h$ ^= isPaymentReserved ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : this.rating.hashCode();
    h$ *= 1000003;
    h$ ^= (voucher == null) ? 0 : this.voucher.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : this.product.hashCode();
    return h$;
  }

  @Override
  public BookingTrip.Builder toBuilder() {
    // Copies every current value into a fresh builder and marks all four booleans as set, so
    // build() on the copy succeeds unchanged. Changing the copy does not alter this instance,
    // though both share the same list and object references.
    return new Builder(this);
  }

  /**
   * Mutable and reusable: each build() call creates a new trip from the current field values.
   * Values set earlier stay in place for later builds until they are overwritten.
   */
  static final class Builder extends BookingTrip.Builder {
    private @Nullable List<CoordinateModel> routeCoordinates;
    private TripId id;
    private boolean canModify;
    private boolean canCancel;
    private TripStatus status;
    private TripRoute route;
    private @Nullable DateTime orderDate;
    private @Nullable DateTime createdDate;
    private @Nullable DateTime pickupTime;
    private @Nullable DateTime arrivalTime;
    private @Nullable DateTime bookedPickupTime;
    private @Nullable DateTime actualPickupTime;
    private @Nullable DateTime actualDestinationTime;
    private @Nullable Integer estimatedTripDurationMinutes;
    private @Nullable String messageToDriver;
    private ContactInfo contactInfo;
    private TripOptions options;
    private TripPrice price;
    private TripVehicleStatus vehicleStatus;
    private boolean isPreBooked;
    private DeliveryCompany deliveryCompanyInformation;
    private String publicOrderId;
    private List<CustomField> customFields;
    private Boolean canLeaveFeedback;
    private Payment paymentData;
    private boolean isPaymentReserved;
    private @Nullable Integer rating;
    private @Nullable Voucher voucher;
    private @Nullable TripProduct product;
    // Bits 1, 2, 4, 8 mark canModify, canCancel, isPreBooked and isPaymentReserved as set.
    private byte setFlags;
    /**
     * Starts with every reference null and setFlags at 0, so build() fails until all 12 required
     * references and all 4 booleans have been supplied.
     */
    Builder() {
    }
    /**
     * Reads every property through the source's accessors, so any BookingTrip can seed a builder,
     * not only this class.
     */
    private Builder(BookingTrip source) {
      this.routeCoordinates = source.routeCoordinates();
      this.id = source.id();
      this.canModify = source.canModify();
      this.canCancel = source.canCancel();
      this.status = source.status();
      this.route = source.route();
      this.orderDate = source.orderDate();
      this.createdDate = source.createdDate();
      this.pickupTime = source.pickupTime();
      this.arrivalTime = source.arrivalTime();
      this.bookedPickupTime = source.bookedPickupTime();
      this.actualPickupTime = source.actualPickupTime();
      this.actualDestinationTime = source.actualDestinationTime();
      this.estimatedTripDurationMinutes = source.estimatedTripDurationMinutes();
      this.messageToDriver = source.messageToDriver();
      this.contactInfo = source.contactInfo();
      this.options = source.options();
      this.price = source.price();
      this.vehicleStatus = source.vehicleStatus();
      this.isPreBooked = source.isPreBooked();
      this.deliveryCompanyInformation = source.deliveryCompanyInformation();
      this.publicOrderId = source.publicOrderId();
      this.customFields = source.customFields();
      this.canLeaveFeedback = source.canLeaveFeedback();
      this.paymentData = source.paymentData();
      this.isPaymentReserved = source.isPaymentReserved();
      this.rating = source.rating();
      this.voucher = source.voucher();
      this.product = source.product();
      // 15 is 1 | 2 | 4 | 8, marking canModify, canCancel, isPreBooked and isPaymentReserved as
      // already set, because the copied values are real values and not defaults.
      this.setFlags = 15;
    }
    @Override
    public BookingTrip.Builder setRouteCoordinates(@Nullable List<CoordinateModel> routeCoordinates) {
      this.routeCoordinates = routeCoordinates;
      return this;
    }
    @Override
    public BookingTrip.Builder setId(TripId id) {
      // Required reference setters fail fast here with NullPointerException instead of deferring
      // to build(), so a null never reaches the builder's state through a setter.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public BookingTrip.Builder setCanModify(boolean canModify) {
      this.canModify = canModify;
      // The bit is what records that the value was chosen. A primitive false default and an
      // explicit setCanModify(false) hold the same value, and only bit 1 tells them apart for
      // build().
      setFlags |= 1;
      return this;
    }
    @Override
    public BookingTrip.Builder setCanCancel(boolean canCancel) {
      this.canCancel = canCancel;
      // Bit 2 marks canCancel as chosen; calling the setter again leaves the bit set and just
      // replaces the value.
      setFlags |= 2;
      return this;
    }
    @Override
    public BookingTrip.Builder setStatus(TripStatus status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public BookingTrip.Builder setRoute(TripRoute route) {
      if (route == null) {
        throw new NullPointerException("Null route");
      }
      this.route = route;
      return this;
    }
    @Override
    public BookingTrip.Builder setOrderDate(@Nullable DateTime orderDate) {
      this.orderDate = orderDate;
      return this;
    }
    @Override
    public BookingTrip.Builder setCreatedDate(@Nullable DateTime createdDate) {
      this.createdDate = createdDate;
      return this;
    }
    @Override
    public BookingTrip.Builder setPickupTime(@Nullable DateTime pickupTime) {
      this.pickupTime = pickupTime;
      return this;
    }
    @Override
    public BookingTrip.Builder setArrivalTime(@Nullable DateTime arrivalTime) {
      this.arrivalTime = arrivalTime;
      return this;
    }
    @Override
    public BookingTrip.Builder setBookedPickupTime(@Nullable DateTime bookedPickupTime) {
      this.bookedPickupTime = bookedPickupTime;
      return this;
    }
    @Override
    public BookingTrip.Builder setActualPickupTime(@Nullable DateTime actualPickupTime) {
      this.actualPickupTime = actualPickupTime;
      return this;
    }
    @Override
    public BookingTrip.Builder setActualDestinationTime(@Nullable DateTime actualDestinationTime) {
      this.actualDestinationTime = actualDestinationTime;
      return this;
    }
    @Override
    public BookingTrip.Builder setEstimatedTripDurationMinutes(@Nullable Integer estimatedTripDurationMinutes) {
      this.estimatedTripDurationMinutes = estimatedTripDurationMinutes;
      return this;
    }
    @Override
    public BookingTrip.Builder setMessageToDriver(@Nullable String messageToDriver) {
      this.messageToDriver = messageToDriver;
      return this;
    }
    @Override
    public BookingTrip.Builder setContactInfo(ContactInfo contactInfo) {
      if (contactInfo == null) {
        throw new NullPointerException("Null contactInfo");
      }
      this.contactInfo = contactInfo;
      return this;
    }
    @Override
    public BookingTrip.Builder setOptions(TripOptions options) {
      if (options == null) {
        throw new NullPointerException("Null options");
      }
      this.options = options;
      return this;
    }
    @Override
    public BookingTrip.Builder setPrice(TripPrice price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public BookingTrip.Builder setVehicleStatus(TripVehicleStatus vehicleStatus) {
      if (vehicleStatus == null) {
        throw new NullPointerException("Null vehicleStatus");
      }
      this.vehicleStatus = vehicleStatus;
      return this;
    }
    @Override
    public BookingTrip.Builder setIsPreBooked(boolean isPreBooked) {
      this.isPreBooked = isPreBooked;
      // Bit 4 marks isPreBooked as explicitly set, so build() can tell a chosen false from the
      // untouched default.
      setFlags |= 4;
      return this;
    }
    @Override
    public BookingTrip.Builder setDeliveryCompanyInformation(DeliveryCompany deliveryCompanyInformation) {
      if (deliveryCompanyInformation == null) {
        throw new NullPointerException("Null deliveryCompanyInformation");
      }
      this.deliveryCompanyInformation = deliveryCompanyInformation;
      return this;
    }
    @Override
    public BookingTrip.Builder setPublicOrderId(String publicOrderId) {
      if (publicOrderId == null) {
        throw new NullPointerException("Null publicOrderId");
      }
      this.publicOrderId = publicOrderId;
      return this;
    }
    @Override
    public BookingTrip.Builder setCustomFields(List<CustomField> customFields) {
      if (customFields == null) {
        throw new NullPointerException("Null customFields");
      }
      this.customFields = customFields;
      return this;
    }
    @Override
    public BookingTrip.Builder setCanLeaveFeedback(Boolean canLeaveFeedback) {
      // Rejects null even though the parameter is boxed, which keeps the direct equals and
      // hashCode calls on canLeaveFeedback valid.
      if (canLeaveFeedback == null) {
        throw new NullPointerException("Null canLeaveFeedback");
      }
      this.canLeaveFeedback = canLeaveFeedback;
      return this;
    }
    @Override
    public BookingTrip.Builder setPaymentData(Payment paymentData) {
      if (paymentData == null) {
        throw new NullPointerException("Null paymentData");
      }
      this.paymentData = paymentData;
      return this;
    }
    @Override
    public BookingTrip.Builder setIsPaymentReserved(boolean isPaymentReserved) {
      this.isPaymentReserved = isPaymentReserved;
      // Bit 8 completes the mask. Once all four boolean setters have run, setFlags is 1 | 2 | 4 |
      // 8 = 15, the value build() requires.
      setFlags |= 8;
      return this;
    }
    @Override
    public BookingTrip.Builder setRating(@Nullable Integer rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public BookingTrip.Builder setVoucher(@Nullable Voucher voucher) {
      this.voucher = voucher;
      return this;
    }
    @Override
    public BookingTrip.Builder setProduct(@Nullable TripProduct product) {
      this.product = product;
      return this;
    }
    @Override
    public BookingTrip build() {
      // Fast path. setFlags == 15 needs all four bits at once; for example, if only canModify and
      // isPreBooked were set, the mask is 1 | 4 = 5 and this fails. The 12 null checks cover the
      // required references, and the nullable properties are never checked.
      if (setFlags == 15
          && this.id != null
          && this.status != null
          && this.route != null
          && this.contactInfo != null
          && this.options != null
          && this.price != null
          && this.vehicleStatus != null
          && this.deliveryCompanyInformation != null
          && this.publicOrderId != null
          && this.customFields != null
          && this.canLeaveFeedback != null
          && this.paymentData != null) {
        // Passes every field in the same order as the constructor's parameters. Reordering one
        // side without the other would silently swap properties of the same type, such as the
        // seven DateTime values.
        return new AutoValue_BookingTrip(
            this.routeCoordinates,
            this.id,
            this.canModify,
            this.canCancel,
            this.status,
            this.route,
            this.orderDate,
            this.createdDate,
            this.pickupTime,
            this.arrivalTime,
            this.bookedPickupTime,
            this.actualPickupTime,
            this.actualDestinationTime,
            this.estimatedTripDurationMinutes,
            this.messageToDriver,
            this.contactInfo,
            this.options,
            this.price,
            this.vehicleStatus,
            this.isPreBooked,
            this.deliveryCompanyInformation,
            this.publicOrderId,
            this.customFields,
            this.canLeaveFeedback,
            this.paymentData,
            this.isPaymentReserved,
            this.rating,
            this.voucher,
            this.product);
      }
      // Slow path, reached only when something is missing. Each check appends its name with a
      // leading space, in declaration order, so the message reports every missing property at once
      // rather than only the first.
      StringBuilder missing = new StringBuilder();
      if (this.id == null) {
        missing.append(" id");
      }
      // A clear bit means that boolean's setter never ran. For example, if everything else is set
      // but setIsPaymentReserved was never called, setFlags is 1 | 2 | 4 = 7, only this last bit
      // check fires, and the message reads "Missing required properties: isPaymentReserved".
      if ((setFlags & 1) == 0) {
        missing.append(" canModify");
      }
      if ((setFlags & 2) == 0) {
        missing.append(" canCancel");
      }
      if (this.status == null) {
        missing.append(" status");
      }
      if (this.route == null) {
        missing.append(" route");
      }
      if (this.contactInfo == null) {
        missing.append(" contactInfo");
      }
      if (this.options == null) {
        missing.append(" options");
      }
      if (this.price == null) {
        missing.append(" price");
      }
      if (this.vehicleStatus == null) {
        missing.append(" vehicleStatus");
      }
      if ((setFlags & 4) == 0) {
        missing.append(" isPreBooked");
      }
      if (this.deliveryCompanyInformation == null) {
        missing.append(" deliveryCompanyInformation");
      }
      if (this.publicOrderId == null) {
        missing.append(" publicOrderId");
      }
      if (this.customFields == null) {
        missing.append(" customFields");
      }
      if (this.canLeaveFeedback == null) {
        missing.append(" canLeaveFeedback");
      }
      if (this.paymentData == null) {
        missing.append(" paymentData");
      }
      if ((setFlags & 8) == 0) {
        missing.append(" isPaymentReserved");
      }
      // Always throws when the fast path fails, so build() never returns a partially filled trip
      // and never returns null.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
