package com.landavik.booking.repository;

import com.google.gson.Gson;
import com.landavik.payment.Payment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The payment method of a stored booking (keyed by the booking id), kept as its JSON.
 */
public class BookingPayment extends RealmObject {
    @PrimaryKey
    public String id;
    public String json;

    private static final Gson GSON = new Gson();

    public BookingPayment() {
    }

    public BookingPayment(String id, Payment payment) {
        this.id = id;
        this.json = GSON.toJson(payment);
    }

    public Payment toPaymentData() {
        return GSON.fromJson(json, Payment.class);
    }
}
