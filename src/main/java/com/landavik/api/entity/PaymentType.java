/*
 * Gson fills the private fields by their JSON names, and callers only read them, apart from setId.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment method stored on the user's account, as listed in the user and payment responses.
 */
public class PaymentType implements Serializable {

    /**
     * Fixed so a serialized instance stays readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("Id")
    private int id;
    @SerializedName("Type")
    private String type;
    @SerializedName("Name")
    private String name;
    @SerializedName("Brand")
    private String brand;
    @SerializedName("LastFour")
    private String lastFour;
    @SerializedName("EmailAddress")
    private String emailAddress;
    @SerializedName("IsDefault")
    private boolean isDefault;

    /**
     * The no-argument constructor lets Gson create the object normally, so fields missing from the
     * JSON keep their Java defaults: 0, null and false.
     */
    public PaymentType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getLastFour() {
        return lastFour;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * False when the JSON omits IsDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }
}
