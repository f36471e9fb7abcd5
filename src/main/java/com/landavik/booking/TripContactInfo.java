/*
 * Holds a traveller's first name, last name and parsed phone number, each of which may be null.
 * From them it derives whether a name or a number is present and builds a joined full name.
 * hasName and getFullName both treat blank names as absent through isBlank. The getters return the
 * stored values untrimmed. Instances come only from create.
 */
package com.landavik.booking;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The traveller's contact details as given with a trip; every part may be missing.
 */
public final class TripContactInfo implements ContactInfo {

    private static final long serialVersionUID = 1L;

    @Nullable
    private final String firstName;
    @Nullable
    private final String lastName;
    @Nullable
    private final Phonenumber.PhoneNumber phoneNumber;

    private TripContactInfo(@Nullable String firstName, @Nullable String lastName, @Nullable Phonenumber.PhoneNumber phoneNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    public static ContactInfo create(@Nullable String firstName, @Nullable String lastName, @Nullable Phonenumber.PhoneNumber phoneNumber) {
        return new TripContactInfo(firstName, lastName, phoneNumber);
    }

    @Nullable
    @Override
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    @Override
    public String getLastName() {
        return lastName;
    }

    @Nullable
    @Override
    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean hasName() {
        // True when at least one name part has a non-space character. A first name of spaces only
        // with a null last name gives false.
        return !isBlank(firstName) || !isBlank(lastName);
    }

    @Override
    public boolean hasPhoneNumber() {
        // Checks only for null; the number's content is not examined.
        return phoneNumber != null;
    }

    /**
     * Trims each present part and adds one space only when both parts are present. A first name "
     * X " with a null last name gives "X", first "X" and last "Y" give "X Y", and two blank parts
     * give an empty string.
     */
    @Override
    public String getFullName() {
        StringBuilder builder = new StringBuilder();
        if (!isBlank(firstName)) {
            builder.append(firstName.trim());
        }
        if (!isBlank(lastName)) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(lastName.trim());
        }
        return builder.toString();
    }

    private static boolean isBlank(@Nullable String value) {
        // Null, empty and all-space strings all count as blank. String.trim removes every
        // character up to the space code, so tabs and newlines count as spaces too.
        return value == null || value.trim().isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripContactInfo)) {
            return false;
        }
        TripContactInfo that = (TripContactInfo) o;
        // Compares the stored values without trimming. Two names that differ only in surrounding
        // spaces are not equal, even though getFullName gives the same text for both.
        return Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, phoneNumber);
    }

    @Override
    public String toString() {
        return "TripContactInfo{firstName=" + firstName + ", lastName=" + lastName + ", phoneNumber=" + phoneNumber + "}";
    }
}
