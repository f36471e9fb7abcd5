/*
 * Gson fills the fields from the JSON names. The constructor instead takes street number and
 * letter as one string and splits it with setStreetNumberAndLetter, which getStreetNumberAndLetter
 * joins back. getDescription builds the display text from name, number and city, and
 * getAddressType turns the type and subtype strings into an AddressType. Only type, subtype and
 * the number with letter can change after creation, and clone gives an independent copy for such
 * changes.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * An address as the API sends it: a road address with street, number and city, or a GPS
 * position, area, place or institution (see getType).
 */
public class Address implements Serializable, Cloneable {

    /**
     * Fixed so a serialized form stays readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("Id")
    private int id;
    @SerializedName("ZipCode")
    private String zipCode;
    @SerializedName("StreetName")
    private String streetName;
    /**
     * Null means no number; together with requiresStreetNumber it decides needsAStreetNumber.
     */
    @SerializedName("StreetNumber")
    private Integer streetNumber;
    @SerializedName("StreetLetter")
    private String streetLetter;
    @SerializedName("City")
    private String city;
    @SerializedName("Type")
    private String type;
    @SerializedName("SubType")
    private String subType;
    @SerializedName("Latitude")
    private Double latitude;
    @SerializedName("Longitude")
    private Double longitude;
    @SerializedName("FlightNumber")
    private String flightNumber;
    @SerializedName("RequiresStreetNumber")
    private boolean requiresStreetNumber;
    @SerializedName("PlaceId")
    private String placeId;
    @SerializedName("CountryCode")
    private String countryCode;

    /**
     * Number and letter arrive as one text; the other fields are stored as given.
     */
    public Address(int id, @Nullable String zipCode, @Nullable String streetName,
                   @Nullable String streetNumberAndLetter, @Nullable String city, String type,
                   @Nullable String subType, @Nullable Double latitude, @Nullable Double longitude,
                   @Nullable String flightNumber, boolean requiresStreetNumber,
                   @Nullable String placeId, String countryCode) {
        this.id = id;
        this.zipCode = zipCode;
        this.streetName = streetName;
        setStreetNumberAndLetter(streetNumberAndLetter);
        this.city = city;
        this.type = type;
        this.subType = subType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.flightNumber = flightNumber;
        this.requiresStreetNumber = requiresStreetNumber;
        this.placeId = placeId;
        this.countryCode = countryCode;
    }

    public int getId() {
        return id;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getStreetName() {
        return streetName;
    }

    @Nullable
    public Integer getStreetNumber() {
        return streetNumber;
    }

    @Nullable
    public String getStreetLetter() {
        return streetLetter;
    }

    public String getCity() {
        return city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    public String getSubType() {
        return subType;
    }

    public void setSubType(@Nullable String subType) {
        this.subType = subType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Nullable
    public String getFlightNumber() {
        return flightNumber;
    }

    @Nullable
    public String getPlaceId() {
        return placeId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The type, with an airport subtype reported as AIRPORT.
     */
    public AddressType getAddressType() {
        // A null subtype never matches, so it falls through to the type. The airport check wins
        // over any type, so a PLACE with subtype Airport reports AIRPORT.
        if ("airport".equalsIgnoreCase(subType)) {
            return AddressType.AIRPORT;
        }
        return AddressType.fromValue(type);
    }

    /**
     * True for an address the server marks as needing a street number while it has none.
     */
    public boolean needsAStreetNumber() {
        return requiresStreetNumber && streetNumber == null;
    }

    /**
     * Number and letter joined, for example "12B"; null when both are missing.
     */
    @Nullable
    public String getStreetNumberAndLetter() {
        // Number 12 with no letter gives 12, and letter B alone gives B. The empty builder becomes
        // null, so callers can tell there is nothing.
        final StringBuilder builder = new StringBuilder();
        if (streetNumber != null) {
            builder.append(streetNumber);
        }
        if (streetLetter != null) {
            builder.append(streetLetter);
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    /**
     * Splits for example "12B" into number 12 and letter "B"; text without leading digits is
     * kept as the letter, and null or empty text clears both.
     */
    public void setStreetNumberAndLetter(@Nullable String streetNumberAndLetter) {
        // Both parts are cleared first, so every input replaces what was there, including null.
        streetNumber = null;
        streetLetter = null;
        if (streetNumberAndLetter == null) {
            return;
        }
        final String text = streetNumberAndLetter.trim();
        int digits = 0;
        // At most nine leading digits are read, which keeps the number within int range for
        // parseInt. For " 12 B " the trimmed text gives digits 2, number 12 and, after trimming
        // the rest, letter B.
        while (digits < text.length() && digits < 9 && Character.isDigit(text.charAt(digits))) {
            digits++;
        }
        if (digits > 0) {
            streetNumber = Integer.parseInt(text.substring(0, digits));
        }
        // Whatever follows the digits, trimmed, becomes the letter. "A" alone gives number null
        // and letter A, while "12" leaves the letter null.
        final String letter = text.substring(digits).trim();
        if (!letter.isEmpty()) {
            streetLetter = letter;
        }
    }

    /**
     * Street name followed by number and letter, for example "Main Street 12B".
     */
    public String getFullStreetDescription() {
        return getDescription(true, false);
    }

    public String getDescription() {
        return getDescription(true, true);
    }

    /**
     * The street name, then the number and letter if asked for and present, then ", city" if
     * asked for and present.
     */
    public String getDescription(boolean withStreetNumber, boolean withCity) {
        // A null street name starts an empty builder, so separators are added only after something
        // is already there. Name null, number 5 and city Town give "5, Town".
        final StringBuilder builder = new StringBuilder(streetName != null ? streetName : "");
        final String streetNumberAndLetter = getStreetNumberAndLetter();
        if (withStreetNumber && streetNumberAndLetter != null) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(streetNumberAndLetter);
        }
        // An empty city is treated like a missing one and adds nothing.
        if (withCity && city != null && !city.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(city);
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        // Built from getDescription, so it shows the street, number and city as well as the raw
        // fields.
        return "Address{id=" + id + ", type=" + type + ", subType=" + subType
                + ", description=" + getDescription() + ", zipCode=" + zipCode
                + ", latitude=" + latitude + ", longitude=" + longitude
                + ", placeId=" + placeId + ", countryCode=" + countryCode + "}";
    }

    /** A copy that can be changed, for example given a street number, without touching this one. */
    @Override
    public Address clone() {
        // super.clone copies each field as is. Every field is a primitive, a string or a boxed
        // number, so changing the copy's fields never changes this one.
        try {
            return (Address) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable; the AssertionError turns a
            // broken rule into a visible failure.
            throw new AssertionError(e);
        }
    }
}
