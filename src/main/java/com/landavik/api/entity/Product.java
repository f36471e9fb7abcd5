/*
 * A Gson-filled product of a fleet that holds its sub-products; sortOrder is 0 when the JSON omits
 * it.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

    @SerializedName("Id")
    public String id;
    @SerializedName("SubProducts")
    public List<SubProduct> subProducts;
    @SerializedName("SortOrder")
    public int sortOrder;
}
