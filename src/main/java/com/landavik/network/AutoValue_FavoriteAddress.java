/*
 * Holds one immutable favorite address with fifteen properties, of which streetNumber,
 * streetLetter, subType and placeId may be null and the rest are required. Instances are made
 * through the nested Builder: callers set properties on it, then build checks that every required
 * one is present and calls the private constructor. toBuilder starts a Builder pre-filled from an
 * existing address, so a changed copy is made by setting a few properties and calling build again.
 * equals and hashCode read the same fields, so equal addresses hash alike.
 */
package com.landavik.network;

import com.landavik.location.Coordinate;

import javax.annotation.Nullable;

/**
 * Final, so no subclass can change the equality and hashing rules below.
 */
final class AutoValue_FavoriteAddress extends FavoriteAddress {

  private final String id;
  private final int addressId;
  private final String streetName;
  /**
   * Boxed rather than int so that an absent street number can be stored as null.
   */
  private final Integer streetNumber;
  private final String streetLetter;
  private final String city;
  private final String zipCode;
  private final AddressType type;
  private final AddressSubType subType;
  private final String countryCode;
  private final Scope scope;
  private final boolean locked;
  private final String label;
  private final Coordinate location;
  private final String placeId;

  /**
   * Does no null checks of its own; within this class only Builder.build calls it, and build has
   * already checked that every required reference property is present.
   */
  private AutoValue_FavoriteAddress(
      String id,
      int addressId,
      String streetName,
      @Nullable Integer streetNumber,
      @Nullable String streetLetter,
      String city,
      String zipCode,
      AddressType type,
      @Nullable AddressSubType subType,
      String countryCode,
      Scope scope,
      boolean locked,
      String label,
      Coordinate location,
      @Nullable String placeId) {
    this.id = id;
    this.addressId = addressId;
    this.streetName = streetName;
    this.streetNumber = streetNumber;
    this.streetLetter = streetLetter;
    this.city = city;
    this.zipCode = zipCode;
    this.type = type;
    this.subType = subType;
    this.countryCode = countryCode;
    this.scope = scope;
    this.locked = locked;
    this.label = label;
    this.location = location;
    this.placeId = placeId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public int addressId() {
    return addressId;
  }

  @Override
  public String streetName() {
    return streetName;
  }

  @Nullable
  @Override
  public Integer streetNumber() {
    return streetNumber;
  }

  @Nullable
  @Override
  public String streetLetter() {
    return streetLetter;
  }

  @Override
  public String city() {
    return city;
  }

  @Override
  public String zipCode() {
    return zipCode;
  }

  @Override
  public AddressType type() {
    return type;
  }

  @Nullable
  @Override
  public AddressSubType subType() {
    return subType;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public Scope scope() {
    return scope;
  }

  @Override
  public boolean locked() {
    return locked;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public Coordinate location() {
    return location;
  }

  @Nullable
  @Override
  public String placeId() {
    return placeId;
  }

  /**
   * Absent nullable properties appear as the text null, and each property's own toString supplies
   * its part of the output.
   */
  @Override
  public String toString() {
    return "FavoriteAddress{"
        + "id=" + id + ", "
        + "addressId=" + addressId + ", "
        + "streetName=" + streetName + ", "
        + "streetNumber=" + streetNumber + ", "
        + "streetLetter=" + streetLetter + ", "
        + "city=" + city + ", "
        + "zipCode=" + zipCode + ", "
        + "type=" + type + ", "
        + "subType=" + subType + ", "
        + "countryCode=" + countryCode + ", "
        + "scope=" + scope + ", "
        + "locked=" + locked + ", "
        + "label=" + label + ", "
        + "location=" + location + ", "
        + "placeId=" + placeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FavoriteAddress, not only this class, and reads the other side through its
    // accessors, so another implementation holding the same values compares equal.
    if (o instanceof FavoriteAddress) {
      FavoriteAddress that = (FavoriteAddress) o;
      // Required fields are compared with equals directly because the builder never lets them be
      // null; the four nullable ones go through the ternary, which treats two nulls as equal and
      // null against a value as unequal.
      return this.id.equals(that.id())
          && this.addressId == that.addressId()
          && this.streetName.equals(that.streetName())
          && (this.streetNumber == null ? that.streetNumber() == null : this.streetNumber.equals(that.streetNumber()))
          && (this.streetLetter == null ? that.streetLetter() == null : this.streetLetter.equals(that.streetLetter()))
          && this.city.equals(that.city())
          && this.zipCode.equals(that.zipCode())
          && this.type.equals(that.type())
          && (this.subType == null ? that.subType() == null : this.subType.equals(that.subType()))
          && this.countryCode.equals(that.countryCode())
          && this.scope.equals(that.scope())
          && this.locked == that.locked()
          && this.label.equals(that.label())
          && this.location.equals(that.location())
          && (this.placeId == null ? that.placeId() == null : this.placeId.equals(that.placeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and XORs
    // in that field's hash; int overflow simply wraps around, and a null nullable field
    // contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= addressId;
    h$ *= 1000003;
    h$ ^= streetName.hashCode();
    h$ *= 1000003;
    h$ ^= (streetNumber == null) ? 0 : streetNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (streetLetter == null) ? 0 : streetLetter.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (subType == null) ? 0 : subType.hashCode();
    h$ *= 1000003;
    h$ ^= countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= scope.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so locked hashes as
    // a Boolean would.
    h$ ^= locked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    h$ ^= (placeId == null) ? 0 : placeId.hashCode();
    return h$;
  }

  /**
   * Returns a new builder holding every current property; later setter calls on it replace the
   * builder's own fields and leave this instance unchanged.
   */
  @Override
  public FavoriteAddress.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Each setter returns the same builder so calls can be chained, and build may be called more
   * than once, each call making a new instance from the current values.
   */
  static final class Builder extends FavoriteAddress.Builder {
    private String id;
    private int addressId;
    private String streetName;
    private Integer streetNumber;
    private String streetLetter;
    private String city;
    private String zipCode;
    private AddressType type;
    private AddressSubType subType;
    private String countryCode;
    private Scope scope;
    private boolean locked;
    private String label;
    private Coordinate location;
    private String placeId;
    /**
     * Bit 1 records that setAddressId was called and bit 2 that setLocked was called, because a
     * primitive int or boolean has no null to show it was never set; the value 3 means both were
     * set.
     */
    private byte set$0;

    Builder() {
    }

    private Builder(FavoriteAddress source) {
      this.id = source.id();
      this.addressId = source.addressId();
      this.streetName = source.streetName();
      this.streetNumber = source.streetNumber();
      this.streetLetter = source.streetLetter();
      this.city = source.city();
      this.zipCode = source.zipCode();
      this.type = source.type();
      this.subType = source.subType();
      this.countryCode = source.countryCode();
      this.scope = source.scope();
      this.locked = source.locked();
      this.label = source.label();
      this.location = source.location();
      this.placeId = source.placeId();
      // The source already has values for addressId and locked, so both bits are set and build
      // will not report either as missing.
      set$0 = (byte) 3;
    }

    /**
     * Required reference setters reject null at once with a NullPointerException naming the
     * property, instead of leaving it for build to report.
     */
    @Override
    public FavoriteAddress.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    /**
     * Any int, including 0, counts as given once this runs; only the bit in set$0 lets build tell
     * a given 0 from a value never set.
     */
    @Override
    public FavoriteAddress.Builder setAddressId(int addressId) {
      this.addressId = addressId;
      set$0 |= (byte) 1;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setStreetName(String streetName) {
      if (streetName == null) {
        throw new NullPointerException("Null streetName");
      }
      this.streetName = streetName;
      return this;
    }

    /**
     * Nullable setters accept null, which also clears a value copied in by toBuilder.
     */
    @Override
    public FavoriteAddress.Builder setStreetNumber(@Nullable Integer streetNumber) {
      this.streetNumber = streetNumber;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setStreetLetter(@Nullable String streetLetter) {
      this.streetLetter = streetLetter;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setCity(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setZipCode(String zipCode) {
      if (zipCode == null) {
        throw new NullPointerException("Null zipCode");
      }
      this.zipCode = zipCode;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setType(AddressType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setSubType(@Nullable AddressSubType subType) {
      this.subType = subType;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setCountryCode(String countryCode) {
      if (countryCode == null) {
        throw new NullPointerException("Null countryCode");
      }
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setScope(Scope scope) {
      if (scope == null) {
        throw new NullPointerException("Null scope");
      }
      this.scope = scope;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setLocked(boolean locked) {
      this.locked = locked;
      set$0 |= (byte) 2;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setLabel(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setLocation(Coordinate location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }

    @Override
    public FavoriteAddress.Builder setPlaceId(@Nullable String placeId) {
      this.placeId = placeId;
      return this;
    }

    /**
     * Throws IllegalStateException when any required property was never given; otherwise returns a
     * new instance holding the builder's current values.
     */
    @Override
    public FavoriteAddress build() {
      if (set$0 != 3
          || this.id == null
          || this.streetName == null
          || this.city == null
          || this.zipCode == null
          || this.type == null
          || this.countryCode == null
          || this.scope == null
          || this.label == null
          || this.location == null) {
        // The message names every missing property, not just the first. For example, if all
        // required reference setters and setAddressId were called but setLocked was not, set$0 is
        // 1, so the check above fails on 1 != 3, (1 & 2) is 0, and the message is "Missing
        // required properties: locked".
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" addressId");
        }
        if (this.streetName == null) {
          missing.append(" streetName");
        }
        if (this.city == null) {
          missing.append(" city");
        }
        if (this.zipCode == null) {
          missing.append(" zipCode");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.countryCode == null) {
          missing.append(" countryCode");
        }
        if (this.scope == null) {
          missing.append(" scope");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" locked");
        }
        if (this.label == null) {
          missing.append(" label");
        }
        if (this.location == null) {
          missing.append(" location");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Later setter calls on this builder replace its fields and do not alter the instance
      // already returned here.
      return new AutoValue_FavoriteAddress(
          this.id,
          this.addressId,
          this.streetName,
          this.streetNumber,
          this.streetLetter,
          this.city,
          this.zipCode,
          this.type,
          this.subType,
          this.countryCode,
          this.scope,
          this.locked,
          this.label,
          this.location,
          this.placeId);
    }
  }

}
