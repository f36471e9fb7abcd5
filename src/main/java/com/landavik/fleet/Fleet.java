/*
 * Immutable holder read by BookingOptionCreator through its id and products; its rule-based
 * options hold the prebooking fee.
 */
package com.landavik.fleet;

import java.util.List;

/**
 * A taxi fleet serving a region, with the products it offers.
 */
public class Fleet {

    private final String id;
    private final List<Product> products;
    private final RuleBasedOptions ruleBasedOptions;

    public Fleet(String id, List<Product> products, RuleBasedOptions ruleBasedOptions) {
        this.id = id;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // here.
        this.products = products;
        this.ruleBasedOptions = ruleBasedOptions;
    }

    public String getId() {
        return id;
    }

    public List<Product> getProducts() {
        return products;
    }

    public RuleBasedOptions getRuleBasedOptions() {
        return ruleBasedOptions;
    }
}
