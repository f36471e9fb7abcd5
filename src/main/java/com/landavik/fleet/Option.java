/*
 * Holds one option's id, pricing Setting and display order. BookingOptionCreator uses the id to
 * merge the same option across fleets and uses sortOrder to order its result.
 */
package com.landavik.fleet;

import com.landavik.booking.BasePrice;

/**
 * An option (such as a child seat) that can be added to a sub product.
 */
public class Option {

    private final String id;
    private final Setting setting;
    private final int sortOrder;

    public Option(String id, Setting setting, int sortOrder) {
        this.id = id;
        this.setting = setting;
        this.sortOrder = sortOrder;
    }

    public String getId() {
        return id;
    }

    public Setting getSetting() {
        return setting;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * What this option adds to the base price.
     */
    public double calculatePrice(BasePrice basePrice) {
        // Delegates to Setting, so the factor, fee and currency rounding apply just as they do for
        // sub products.
        return setting.calculatePrice(basePrice);
    }
}
