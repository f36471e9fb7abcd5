/*
 * Holds one booking order as an immutable value of twenty-six properties, read through getters,
 * compared property by property in equals and folded into hashCode. The nested Builder is the only
 * way to get an instance. Callers fill it through chainable setters, and build() either creates
 * the order or throws IllegalStateException naming every required property still unset. toBuilder
 * goes the other way: it loads an existing order into a fresh builder, so a caller can change a
 * few properties and build a new order. The original keeps its final fields.
 */
package com.landavik.booking;

import com.landavik.api.entity.Promotion;
import com.landavik.fleet.Product;
import com.landavik.fleet.SubProduct;
import com.landavik.payment.Payment;
import com.landavik.vouchers.Voucher;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Concrete value type behind ImmutableBookingOrder. Its constructor is private and is called only
 * from Builder.build(), so every instance has passed the builder's required-property checks.
 */
final class AutoValue_ImmutableBookingOrder extends ImmutableBookingOrder {

  private final boolean fixedPrice;
  private final boolean passengerOptionRequired;
  private final boolean preBooking;
  /**
   * Boxed Integer so that "no passenger option" can be stored as null. The three booleans and
   * etaInSeconds are primitives and can never be null.
   */
  private final Integer passengerOption;
  private final String flightData;
  private final String messageToDriver;
  private final BookingLocation fromAddress;
  private final BookingLocation toAddress;
  private final BookingLocation viaAddress;
  private final BookingTime bookingTime;
  private final ContactInfo contactInfo;
  /**
   * List and map references are stored exactly as passed to the builder, with no copy in this
   * class. The getters return those same references, so whether the collections can change depends
   * on what the caller supplied.
   */
  private final List<String> selectedOrderAttributes;
  private final Map<Integer, String> requiredPaymentInfo;
  private final Payment selectedPayment;
  private final DateTime arrivalTime;
  private final DateTime pickupTime;
  private final BookingPrice bookingPrice;
  private final List<String> availableOrderAttributes;
  private final List<Promotion> promotions;
  private final String paymentVerificationNonce;
  private final Voucher selectedVoucher;
  /**
   * Required, like the other non-null references, but its builder setter is protected rather than
   * public, so ordinary callers cannot set it directly through the public API.
   */
  private final UUID buildInstance;
  private final Product product;
  private final SubProduct subProduct;
  private final List<String> selectedOptions;
  private final int etaInSeconds;

  private AutoValue_ImmutableBookingOrder(final boolean fixedPrice, final boolean passengerOptionRequired, final boolean preBooking, @Nullable final Integer passengerOption, @Nullable final String flightData, @Nullable final String messageToDriver, @Nullable final BookingLocation fromAddress, @Nullable final BookingLocation toAddress, @Nullable final BookingLocation viaAddress, final BookingTime bookingTime, final ContactInfo contactInfo, final List<String> selectedOrderAttributes, final Map<Integer, String> requiredPaymentInfo, final Payment selectedPayment, @Nullable final DateTime arrivalTime, @Nullable final DateTime pickupTime, final BookingPrice bookingPrice, final List<String> availableOrderAttributes, final List<Promotion> promotions, @Nullable final String paymentVerificationNonce, @Nullable final Voucher selectedVoucher, final UUID buildInstance, @Nullable final Product product, @Nullable final SubProduct subProduct, final List<String> selectedOptions, final int etaInSeconds) {
    this.fixedPrice = fixedPrice;
    this.passengerOptionRequired = passengerOptionRequired;
    this.preBooking = preBooking;
    this.passengerOption = passengerOption;
    this.flightData = flightData;
    this.messageToDriver = messageToDriver;
    this.fromAddress = fromAddress;
    this.toAddress = toAddress;
    this.viaAddress = viaAddress;
    this.bookingTime = bookingTime;
    this.contactInfo = contactInfo;
    this.selectedOrderAttributes = selectedOrderAttributes;
    this.requiredPaymentInfo = requiredPaymentInfo;
    this.selectedPayment = selectedPayment;
    this.arrivalTime = arrivalTime;
    this.pickupTime = pickupTime;
    this.bookingPrice = bookingPrice;
    this.availableOrderAttributes = availableOrderAttributes;
    this.promotions = promotions;
    this.paymentVerificationNonce = paymentVerificationNonce;
    this.selectedVoucher = selectedVoucher;
    this.buildInstance = buildInstance;
    this.product = product;
    this.subProduct = subProduct;
    this.selectedOptions = selectedOptions;
    this.etaInSeconds = etaInSeconds;
  }

  @Override
  public boolean isFixedPrice() {
    return fixedPrice;
  }

  @Override
  public boolean isPassengerOptionRequired() {
    return passengerOptionRequired;
  }

  @Override
  public boolean isPreBooking() {
    return preBooking;
  }

  @Override
  @Nullable
  public Integer getPassengerOption() {
    return passengerOption;
  }

  @Override
  @Nullable
  public String getFlightData() {
    return flightData;
  }

  @Override
  @Nullable
  public String getMessageToDriver() {
    return messageToDriver;
  }

  @Override
  @Nullable
  public BookingLocation getFromAddress() {
    return fromAddress;
  }

  @Override
  @Nullable
  public BookingLocation getToAddress() {
    return toAddress;
  }

  @Override
  @Nullable
  public BookingLocation getViaAddress() {
    return viaAddress;
  }

  @Override
  @Nonnull
  public BookingTime getBookingTime() {
    return bookingTime;
  }

  @Override
  @Nonnull
  public ContactInfo getContactInfo() {
    return contactInfo;
  }

  @Override
  @Nonnull
  public List<String> getSelectedOrderAttributes() {
    return selectedOrderAttributes;
  }

  @Override
  @Nonnull
  public Map<Integer, String> getRequiredPaymentInfo() {
    return requiredPaymentInfo;
  }

  @Override
  @Nonnull
  public Payment getSelectedPayment() {
    return selectedPayment;
  }

  @Override
  @Nullable
  public DateTime getArrivalTime() {
    return arrivalTime;
  }

  @Override
  @Nullable
  public DateTime getPickupTime() {
    return pickupTime;
  }

  @Override
  @Nonnull
  public BookingPrice getBookingPrice() {
    return bookingPrice;
  }

  @Override
  @Nonnull
  public List<String> getAvailableOrderAttributes() {
    return availableOrderAttributes;
  }

  @Override
  @Nonnull
  public List<Promotion> getPromotions() {
    return promotions;
  }

  @Override
  @Nullable
  public String getPaymentVerificationNonce() {
    return paymentVerificationNonce;
  }

  @Override
  @Nullable
  public Voucher getSelectedVoucher() {
    return selectedVoucher;
  }

  @Override
  @Nonnull
  public UUID getBuildInstance() {
    return buildInstance;
  }

  @Override
  @Nullable
  public Product getProduct() {
    return product;
  }

  @Override
  @Nullable
  public SubProduct getSubProduct() {
    return subProduct;
  }

  @Override
  @Nonnull
  public List<String> getSelectedOptions() {
    return selectedOptions;
  }

  @Override
  public int getEtaInSeconds() {
    return etaInSeconds;
  }

  /**
   * Lists every property in declaration order. String concatenation prints unset nullable fields
   * as the text "null", and collections use their own toString.
   */
  @Override
  public String toString() {
    return "ImmutableBookingOrder{"
        + "fixedPrice=" + fixedPrice + ", "
        + "passengerOptionRequired=" + passengerOptionRequired + ", "
        + "preBooking=" + preBooking + ", "
        + "passengerOption=" + passengerOption + ", "
        + "flightData=" + flightData + ", "
        + "messageToDriver=" + messageToDriver + ", "
        + "fromAddress=" + fromAddress + ", "
        + "toAddress=" + toAddress + ", "
        + "viaAddress=" + viaAddress + ", "
        + "bookingTime=" + bookingTime + ", "
        + "contactInfo=" + contactInfo + ", "
        + "selectedOrderAttributes=" + selectedOrderAttributes + ", "
        + "requiredPaymentInfo=" + requiredPaymentInfo + ", "
        + "selectedPayment=" + selectedPayment + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "pickupTime=" + pickupTime + ", "
        + "bookingPrice=" + bookingPrice + ", "
        + "availableOrderAttributes=" + availableOrderAttributes + ", "
        + "promotions=" + promotions + ", "
        + "paymentVerificationNonce=" + paymentVerificationNonce + ", "
        + "selectedVoucher=" + selectedVoucher + ", "
        + "buildInstance=" + buildInstance + ", "
        + "product=" + product + ", "
        + "subProduct=" + subProduct + ", "
        + "selectedOptions=" + selectedOptions + ", "
        + "etaInSeconds=" + etaInSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, so the property-by-property comparison is
    // skipped.
    if (o == this) {
      return true;
    }
    // Accepts any ImmutableBookingOrder, not only this class, and reads the other side through its
    // getters, so another subclass holding the same values compares equal. Nullable properties use
    // a null-safe check in which two nulls match. Non-null properties call equals directly because
    // they cannot be null here. Lists compare in order, so the same attributes in a different
    // order are not equal.
    if (o instanceof ImmutableBookingOrder) {
      ImmutableBookingOrder that = (ImmutableBookingOrder) o;
      return (this.fixedPrice == that.isFixedPrice())
           && (this.passengerOptionRequired == that.isPassengerOptionRequired())
           && (this.preBooking == that.isPreBooking())
           && ((this.passengerOption == null) ? (that.getPassengerOption() == null) : this.passengerOption.equals(that.getPassengerOption()))
           && ((this.flightData == null) ? (that.getFlightData() == null) : this.flightData.equals(that.getFlightData()))
           && ((this.messageToDriver == null) ? (that.getMessageToDriver() == null) : this.messageToDriver.equals(that.getMessageToDriver()))
           && ((this.fromAddress == null) ? (that.getFromAddress() == null) : this.fromAddress.equals(that.getFromAddress()))
           && ((this.toAddress == null) ? (that.getToAddress() == null) : this.toAddress.equals(that.getToAddress()))
           && ((this.viaAddress == null) ? (that.getViaAddress() == null) : this.viaAddress.equals(that.getViaAddress()))
           && (this.bookingTime.equals(that.getBookingTime()))
           && (this.contactInfo.equals(that.getContactInfo()))
           && (this.selectedOrderAttributes.equals(that.getSelectedOrderAttributes()))
           && (this.requiredPaymentInfo.equals(that.getRequiredPaymentInfo()))
           && (this.selectedPayment.equals(that.getSelectedPayment()))
           && ((this.arrivalTime == null) ? (that.getArrivalTime() == null) : this.arrivalTime.equals(that.getArrivalTime()))
           && ((this.pickupTime == null) ? (that.getPickupTime() == null) : this.pickupTime.equals(that.getPickupTime()))
           && (this.bookingPrice.equals(that.getBookingPrice()))
           && (this.availableOrderAttributes.equals(that.getAvailableOrderAttributes()))
           && (this.promotions.equals(that.getPromotions()))
           && ((this.paymentVerificationNonce == null) ? (that.getPaymentVerificationNonce() == null) : this.paymentVerificationNonce.equals(that.getPaymentVerificationNonce()))
           && ((this.selectedVoucher == null) ? (that.getSelectedVoucher() == null) : this.selectedVoucher.equals(that.getSelectedVoucher()))
           && (this.buildInstance.equals(that.getBuildInstance()))
           && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
           && ((this.subProduct == null) ? (that.getSubProduct() == null) : this.subProduct.equals(that.getSubProduct()))
           && (this.selectedOptions.equals(that.getSelectedOptions()))
           && (this.etaInSeconds == that.getEtaInSeconds());
    }
    // Reached for null as well, since instanceof is false for null, and for any object that is not
    // an ImmutableBookingOrder.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each property multiplies by 1000003 and then XORs in that property's
    // hash. Int overflow simply wraps. Because every property equals compares is hashed here,
    // equal orders always get equal hashes. Because each step multiplies first, the same value in
    // a different property shifts the result differently.
    int h = 1;
    h *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Worked example: h is 1 * 1000003 = 1000003, and with fixedPrice true it becomes 1000003 ^
    // 1231 = 1001100.
    h ^= fixedPrice ? 1231 : 1237;
    h *= 1000003;
    h ^= passengerOptionRequired ? 1231 : 1237;
    h *= 1000003;
    h ^= preBooking ? 1231 : 1237;
    h *= 1000003;
    // A null optional property contributes 0, matching equals, which treats two nulls as equal.
    h ^= (passengerOption == null) ? 0 : this.passengerOption.hashCode();
    h *= 1000003;
    h ^= (flightData == null) ? 0 : this.flightData.hashCode();
    h *= 1000003;
    h ^= (messageToDriver == null) ? 0 : this.messageToDriver.hashCode();
    h *= 1000003;
    h ^= (fromAddress == null) ? 0 : this.fromAddress.hashCode();
    h *= 1000003;
    h ^= (toAddress == null) ? 0 : this.toAddress.hashCode();
    h *= 1000003;
    h ^= (viaAddress == null) ? 0 : this.viaAddress.hashCode();
    h *= 1000003;
    h ^= this.bookingTime.hashCode();
    h *= 1000003;
    h ^= this.contactInfo.hashCode();
    h *= 1000003;
    h ^= this.selectedOrderAttributes.hashCode();
    h *= 1000003;
    h ^= this.requiredPaymentInfo.hashCode();
    h *= 1000003;
    h ^= this.selectedPayment.hashCode();
    h *= 1000003;
    h ^= (arrivalTime == null) ? 0 : this.arrivalTime.hashCode();
    h *= 1000003;
    h ^= (pickupTime == null) ? 0 : this.pickupTime.hashCode();
    h *= 1000003;
    h ^= this.bookingPrice.hashCode();
    h *= 1000003;
    h ^= this.availableOrderAttributes.hashCode();
    h *= 1000003;
    h ^= this.promotions.hashCode();
    h *= 1000003;
    h ^= (paymentVerificationNonce == null) ? 0 : this.paymentVerificationNonce.hashCode();
    h *= 1000003;
    h ^= (selectedVoucher == null) ? 0 : this.selectedVoucher.hashCode();
    h *= 1000003;
    h ^= this.buildInstance.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : this.product.hashCode();
    h *= 1000003;
    h ^= (subProduct == null) ? 0 : this.subProduct.hashCode();
    h *= 1000003;
    h ^= this.selectedOptions.hashCode();
    h *= 1000003;
    // The int value is XORed in directly, since an Integer's hash is its own value.
    h ^= this.etaInSeconds;
    return h;
  }

  @Override
  public ImmutableBookingOrder.Builder toBuilder() {
    // The new builder starts with every property already filled from this order, so build()
    // succeeds immediately unless a setter changes something. Collection references are shared
    // with this order, not copied.
    return new AutoValue_ImmutableBookingOrder.Builder(this);
  }

  /**
   * Mutable collector for the properties. Fields start at Java defaults (null, false, 0) until
   * setters run. Each setter returns this so calls can be chained.
   */
  static final class Builder extends ImmutableBookingOrder.Builder {
    private boolean fixedPrice;
    private boolean passengerOptionRequired;
    private boolean preBooking;
    private Integer passengerOption;
    private String flightData;
    private String messageToDriver;
    private BookingLocation fromAddress;
    private BookingLocation toAddress;
    private BookingLocation viaAddress;
    private BookingTime bookingTime;
    private ContactInfo contactInfo;
    private List<String> selectedOrderAttributes;
    private Map<Integer, String> requiredPaymentInfo;
    private Payment selectedPayment;
    private DateTime arrivalTime;
    private DateTime pickupTime;
    private BookingPrice bookingPrice;
    private List<String> availableOrderAttributes;
    private List<Promotion> promotions;
    private String paymentVerificationNonce;
    private Voucher selectedVoucher;
    private UUID buildInstance;
    private Product product;
    private SubProduct subProduct;
    private List<String> selectedOptions;
    private int etaInSeconds;
    /**
     * Bitmask of which primitive properties were set explicitly, needed because a default false or
     * 0 cannot be told apart from a set value. Bits: 1 fixedPrice, 2 passengerOptionRequired, 4
     * preBooking, 8 etaInSeconds. The value 15 means all four are set.
     */
    private byte set$0;
    /**
     * Starts empty with set$0 at 0, so all four primitive properties and all ten required
     * references must be supplied before build() succeeds.
     */
    Builder() {
    }
    /**
     * Used only by toBuilder. Reading through the getters rather than the fields lets any
     * ImmutableBookingOrder serve as the source.
     */
    private Builder(ImmutableBookingOrder source) {
      this.fixedPrice = source.isFixedPrice();
      this.passengerOptionRequired = source.isPassengerOptionRequired();
      this.preBooking = source.isPreBooking();
      this.passengerOption = source.getPassengerOption();
      this.flightData = source.getFlightData();
      this.messageToDriver = source.getMessageToDriver();
      this.fromAddress = source.getFromAddress();
      this.toAddress = source.getToAddress();
      this.viaAddress = source.getViaAddress();
      this.bookingTime = source.getBookingTime();
      this.contactInfo = source.getContactInfo();
      this.selectedOrderAttributes = source.getSelectedOrderAttributes();
      this.requiredPaymentInfo = source.getRequiredPaymentInfo();
      this.selectedPayment = source.getSelectedPayment();
      this.arrivalTime = source.getArrivalTime();
      this.pickupTime = source.getPickupTime();
      this.bookingPrice = source.getBookingPrice();
      this.availableOrderAttributes = source.getAvailableOrderAttributes();
      this.promotions = source.getPromotions();
      this.paymentVerificationNonce = source.getPaymentVerificationNonce();
      this.selectedVoucher = source.getSelectedVoucher();
      this.buildInstance = source.getBuildInstance();
      this.product = source.getProduct();
      this.subProduct = source.getSubProduct();
      this.selectedOptions = source.getSelectedOptions();
      this.etaInSeconds = source.getEtaInSeconds();
      // All four primitive bits are marked (1+2+4+8), because values copied from an existing order
      // count as explicitly set.
      set$0 = (byte) 15;
    }
    @Override
    public ImmutableBookingOrder.Builder setFixedPrice(boolean fixedPrice) {
      this.fixedPrice = fixedPrice;
      // OR only turns the bit on, so calling the setter again with a new value is harmless and
      // still counts as set.
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setPassengerOptionRequired(boolean passengerOptionRequired) {
      this.passengerOptionRequired = passengerOptionRequired;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setPreBooking(boolean preBooking) {
      this.preBooking = preBooking;
      set$0 |= (byte) 4;
      return this;
    }
    /**
     * Optional property: null is accepted, and nothing tracks whether it was set, so build() never
     * fails because of it.
     */
    @Override
    public ImmutableBookingOrder.Builder setPassengerOption(@Nullable Integer passengerOption) {
      this.passengerOption = passengerOption;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setFlightData(@Nullable String flightData) {
      this.flightData = flightData;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setMessageToDriver(@Nullable String messageToDriver) {
      this.messageToDriver = messageToDriver;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setFromAddress(@Nullable BookingLocation fromAddress) {
      this.fromAddress = fromAddress;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setToAddress(@Nullable BookingLocation toAddress) {
      this.toAddress = toAddress;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setViaAddress(@Nullable BookingLocation viaAddress) {
      this.viaAddress = viaAddress;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setBookingTime(BookingTime bookingTime) {
      // Required references are rejected at the setter with a message naming the property, so a
      // null fails at the call that passed it rather than later in build().
      if (bookingTime == null) {
        throw new NullPointerException("Null bookingTime");
      }
      this.bookingTime = bookingTime;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setContactInfo(ContactInfo contactInfo) {
      if (contactInfo == null) {
        throw new NullPointerException("Null contactInfo");
      }
      this.contactInfo = contactInfo;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setSelectedOrderAttributes(List<String> selectedOrderAttributes) {
      if (selectedOrderAttributes == null) {
        throw new NullPointerException("Null selectedOrderAttributes");
      }
      this.selectedOrderAttributes = selectedOrderAttributes;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setRequiredPaymentInfo(Map<Integer, String> requiredPaymentInfo) {
      if (requiredPaymentInfo == null) {
        throw new NullPointerException("Null requiredPaymentInfo");
      }
      this.requiredPaymentInfo = requiredPaymentInfo;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setSelectedPayment(Payment selectedPayment) {
      if (selectedPayment == null) {
        throw new NullPointerException("Null selectedPayment");
      }
      this.selectedPayment = selectedPayment;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setArrivalTime(@Nullable DateTime arrivalTime) {
      this.arrivalTime = arrivalTime;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setPickupTime(@Nullable DateTime pickupTime) {
      this.pickupTime = pickupTime;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setBookingPrice(BookingPrice bookingPrice) {
      if (bookingPrice == null) {
        throw new NullPointerException("Null bookingPrice");
      }
      this.bookingPrice = bookingPrice;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setAvailableOrderAttributes(List<String> availableOrderAttributes) {
      if (availableOrderAttributes == null) {
        throw new NullPointerException("Null availableOrderAttributes");
      }
      this.availableOrderAttributes = availableOrderAttributes;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setPromotions(List<Promotion> promotions) {
      if (promotions == null) {
        throw new NullPointerException("Null promotions");
      }
      this.promotions = promotions;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setPaymentVerificationNonce(@Nullable String paymentVerificationNonce) {
      this.paymentVerificationNonce = paymentVerificationNonce;
      return this;
    }
    @Override
    public ImmutableBookingOrder.Builder setSelectedVoucher(@Nullable Voucher selectedVoucher) {
      this.selectedVoucher = selectedVoucher;
      return this;
    }
    /**
     * Same null check as the other required setters. build() also demands a non-null
     * buildInstance, so whatever code creates builders must call this before build().
     */
    @Override
    protected ImmutableBookingOrder.Builder setBuildInstance(UUID buildInstance) {
      if (buildInstance == null) {
        throw new NullPointerException("Null buildInstance");
      }
      this.buildInstance = buildInstance;
      return this;
    }

    @Override
    public ImmutableBookingOrder.Builder setProduct(@Nullable Product product) {
      this.product = product;
      return this;
    }

    @Override
    public ImmutableBookingOrder.Builder setSubProduct(@Nullable SubProduct subProduct) {
      this.subProduct = subProduct;
      return this;
    }

    @Override
    public ImmutableBookingOrder.Builder setSelectedOptions(List<String> selectedOptions) {
      if (selectedOptions == null) {
        throw new NullPointerException("Null selectedOptions");
      }
      this.selectedOptions = selectedOptions;
      return this;
    }

    @Override
    public ImmutableBookingOrder.Builder setEtaInSeconds(int etaInSeconds) {
      this.etaInSeconds = etaInSeconds;
      // Example: setting only fixedPrice, preBooking and etaInSeconds gives 1|4|8 = 13, not 15, so
      // build() fails and reports passengerOptionRequired.
      set$0 |= (byte) 8;
      return this;
    }

    @Override
    public ImmutableBookingOrder build() {
      // Succeeds only when all four primitive bits are set and all ten required references are
      // non-null. Nullable properties never block construction. Required references still need
      // this check even though their setters reject null, because a setter that is never called
      // leaves the field null.
      if (set$0 == 15
          && bookingTime != null
          && contactInfo != null
          && selectedOrderAttributes != null
          && requiredPaymentInfo != null
          && selectedPayment != null
          && bookingPrice != null
          && availableOrderAttributes != null
          && promotions != null
          && buildInstance != null
          && selectedOptions != null) {
        // The builder's current values are handed over as-is. The builder stays usable afterwards,
        // and later setter calls do not change an order already built, since its fields are final.
        return new AutoValue_ImmutableBookingOrder(
            this.fixedPrice,
            this.passengerOptionRequired,
            this.preBooking,
            this.passengerOption,
            this.flightData,
            this.messageToDriver,
            this.fromAddress,
            this.toAddress,
            this.viaAddress,
            this.bookingTime,
            this.contactInfo,
            this.selectedOrderAttributes,
            this.requiredPaymentInfo,
            this.selectedPayment,
            this.arrivalTime,
            this.pickupTime,
            this.bookingPrice,
            this.availableOrderAttributes,
            this.promotions,
            this.paymentVerificationNonce,
            this.selectedVoucher,
            this.buildInstance,
            this.product,
            this.subProduct,
            this.selectedOptions,
            this.etaInSeconds);
      }
      // Failure path: each check appends one name with a leading space, in a fixed order (the
      // three booleans, then the required references, then etaInSeconds). Example: with everything
      // set except contactInfo and etaInSeconds, the message becomes "Missing required properties:
      // contactInfo etaInSeconds".
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" fixedPrice");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" passengerOptionRequired");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" preBooking");
      }
      if (bookingTime == null) {
        missing.append(" bookingTime");
      }
      if (contactInfo == null) {
        missing.append(" contactInfo");
      }
      if (selectedOrderAttributes == null) {
        missing.append(" selectedOrderAttributes");
      }
      if (requiredPaymentInfo == null) {
        missing.append(" requiredPaymentInfo");
      }
      if (selectedPayment == null) {
        missing.append(" selectedPayment");
      }
      if (bookingPrice == null) {
        missing.append(" bookingPrice");
      }
      if (availableOrderAttributes == null) {
        missing.append(" availableOrderAttributes");
      }
      if (promotions == null) {
        missing.append(" promotions");
      }
      if (buildInstance == null) {
        missing.append(" buildInstance");
      }
      if (selectedOptions == null) {
        missing.append(" selectedOptions");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" etaInSeconds");
      }
      // Thrown only after every unset property has been collected, so one failure reports all
      // missing properties at once rather than just the first.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }
}
