/*
 * Holds a car type's pricing Setting, its options and its display order. BookingOptionCreator
 * matches it by id and prices only its options; its own calculatePrice applies the same Setting
 * formula as an option's.
 */
package com.landavik.fleet;

import com.landavik.booking.BasePrice;

import java.util.List;

/**
 * A sub product (car type) of a product, with the options that can be added to it.
 */
public class SubProduct {

    private final String id;
    private final Setting setting;
    private final List<Option> options;
    private final int sortOrder;

    public SubProduct(String id, Setting setting, List<Option> options, int sortOrder) {
        this.id = id;
        this.setting = setting;
        // Stored as given, not copied, so the option order here is the order BookingOptionCreator
        // first meets.
        this.options = options;
        this.sortOrder = sortOrder;
    }

    public String getId() {
        return id;
    }

    public Setting getSetting() {
        return setting;
    }

    public List<Option> getOptions() {
        return options;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * What this sub product adds to the base price.
     */
    public double calculatePrice(BasePrice basePrice) {
        return setting.calculatePrice(basePrice);
    }
}
