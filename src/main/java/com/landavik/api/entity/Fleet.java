/*
 * A plain Gson-filled holder in which sub-products refer to entries of options by their id.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A fleet serving a region: its products and the options its sub-products may offer.
 */
public class Fleet {

    @SerializedName("Id")
    public String id;
    @SerializedName("Products")
    public List<Product> products;
    @SerializedName("Options")
    public List<Option> options;
    /**
     * Null when the JSON has no such object, since Gson leaves missing fields unset.
     */
    @SerializedName("RuleBasedOptions")
    public RuleBasedOptions ruleBasedOptions;
}
