/*
 * Realm row that keeps a Payment's values under a booking id; the constructor copies them in, and
 * toPaymentData builds a new Payment from the columns.
 */
package com.landavik.booking.repository;

import com.landavik.payment.Payment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The payment method of a stored booking, keyed by the booking id.
 */
public class BookingPayment extends RealmObject {
    @PrimaryKey
    public String id;
    public int paymentId;
    public String label;
    public String type;
    public String brand;
    public String lastFour;
    public String emailAddress;
    public boolean isDefault;

    /**
     * Realm builds rows through this no-argument constructor.
     */
    public BookingPayment() {
    }

    /**
     * id is the booking id; the payment's own id goes to paymentId, so the same payment can sit
     * under several bookings.
     */
    public BookingPayment(String id, Payment payment) {
        this.id = id;
        this.paymentId = payment.getId();
        this.label = payment.getLabel();
        this.type = payment.getType();
        this.brand = payment.getBrand();
        this.lastFour = payment.getLastFour();
        this.emailAddress = payment.getEmailAddress();
        this.isDefault = payment.isDefault();
    }

    public Payment toPaymentData() {
        return new Payment(paymentId, label, type, brand, lastFour, emailAddress, isDefault);
    }
}
