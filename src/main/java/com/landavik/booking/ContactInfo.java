/*
 * Serializable traveller contact whose name parts and libphonenumber phone number may each be
 * null, with EMPTY standing for none known.
 */
package com.landavik.booking;

import com.google.i18n.phonenumbers.Phonenumber;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Who travels: name and mobile number given with a booking.
 */
public interface ContactInfo extends Serializable {

    /**
     * No traveller known: no name and no phone number.
     */
    ContactInfo EMPTY = TripContactInfo.create(null, null, null);

    @Nullable
    String getFirstName();

    @Nullable
    String getLastName();

    /**
     * The parsed libphonenumber value, or null when no number is known.
     */
    @Nullable
    Phonenumber.PhoneNumber getPhoneNumber();

    boolean hasName();

    boolean hasPhoneNumber();

    /**
     * First and last name joined by a space; empty when neither is known.
     */
    String getFullName();
}
