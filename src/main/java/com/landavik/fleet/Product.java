/*
 * Immutable holder; BookingOptionCreator matches products by id alone, so two products with the
 * same id in one fleet are both searched.
 */
package com.landavik.fleet;

import java.util.List;

/**
 * A product (such as a car size) with its sub products.
 */
public class Product {

    private final String id;
    private final List<SubProduct> subProducts;
    private final int sortOrder;

    public Product(String id, List<SubProduct> subProducts, int sortOrder) {
        this.id = id;
        // Stored as given, not copied.
        this.subProducts = subProducts;
        this.sortOrder = sortOrder;
    }

    public String getId() {
        return id;
    }

    public List<SubProduct> getSubProducts() {
        return subProducts;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
