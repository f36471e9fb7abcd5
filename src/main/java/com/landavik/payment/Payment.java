/*
 * Immutable value for one payment method, built either from the API's PaymentType or from
 * individual fields such as stored rows. Every field is final and set once by the second
 * constructor. A null type is normalised to an empty string, and the Braintree checks and equals
 * rely on that. Equality and hashing cover all seven fields, so two Payments that differ only in
 * the default flag are unequal.
 */
package com.landavik.payment;

import com.landavik.api.entity.PaymentType;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * A payment method of the user: invoice, travel account, pay in car, or a card or PayPal account
 * added through Braintree (type "external", or the type the app sent when adding it).
 * Java, because Java callers use {@code getId()} and Kotlin callers {@code isDefault()},
 * {@code isBrainTreePayment} and {@code isNotBrainTreePayment()}.
 */
public class Payment implements Serializable {

    /**
     * Pinned so that serialized instances stay readable while the field layout stays the same.
     */
    private static final long serialVersionUID = 1L;

    private final int id;
    @Nullable
    private final String label;
    private final String type;
    @Nullable
    private final String brand;
    @Nullable
    private final String lastFour;
    @Nullable
    private final String emailAddress;
    private final boolean isDefault;

    /**
     * Copies every field from PaymentType, using its name as the label.
     */
    public Payment(PaymentType paymentType) {
        this(paymentType.getId(), paymentType.getName(), paymentType.getType(), paymentType.getBrand(),
                paymentType.getLastFour(), paymentType.getEmailAddress(), paymentType.isDefault());
    }

    public Payment(int id, @Nullable String label, @Nullable String type, @Nullable String brand,
                   @Nullable String lastFour, @Nullable String emailAddress, boolean isDefault) {
        this.id = id;
        this.label = label;
        // A missing type reads as empty, so callers can compare it without a null check.
        this.type = type == null ? "" : type;
        this.brand = brand;
        this.lastFour = lastFour;
        this.emailAddress = emailAddress;
        this.isDefault = isDefault;
    }

    public int getId() {
        return id;
    }

    /** The name the user gave the payment, or the company name of an invoice. */
    @Nullable
    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public String getBrand() {
        return brand;
    }

    @Nullable
    public String getLastFour() {
        return lastFour;
    }

    @Nullable
    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /** Cards and PayPal accounts, which were added through Braintree. */
    public boolean isBrainTreePayment() {
        // The comparison ignores case, so "PayPal" and "CREDITCARD" both match. An empty type,
        // which is what a null becomes, matches none of them.
        return type.equalsIgnoreCase("external")
                || type.equalsIgnoreCase("creditcard")
                || type.equalsIgnoreCase("paypal");
    }

    public boolean isNotBrainTreePayment() {
        return !isBrainTreePayment();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Payment)) return false;
        Payment that = (Payment) o;
        // type is compared with plain equals because the constructor never leaves it null. The
        // nullable fields go through Objects.equals.
        return id == that.id
                && isDefault == that.isDefault
                && java.util.Objects.equals(label, that.label)
                && type.equals(that.type)
                && java.util.Objects.equals(brand, that.brand)
                && java.util.Objects.equals(lastFour, that.lastFour)
                && java.util.Objects.equals(emailAddress, that.emailAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal payments give equal hashes.
        return java.util.Objects.hash(id, label, type, brand, lastFour, emailAddress, isDefault);
    }

    @Override
    public String toString() {
        // The label, last four digits and email address are left out.
        return "Payment{id=" + id + ", type=" + type + ", brand=" + brand + ", default=" + isDefault + "}";
    }
}
