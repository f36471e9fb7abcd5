/*
 * Realm row linking a RealmOrderProduct and a RealmOrderSubProduct with a list of RealmOrderOption
 * rows; toTripProduct turns it into a TripProduct for code in this package.
 */
package com.landavik.booking.repository;

import com.landavik.booking.models.OrderOption;
import com.landavik.booking.models.OrderProduct;
import com.landavik.booking.models.OrderSubProduct;
import com.landavik.booking.models.TripProduct;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The product of a stored booking: its main product and sub product, each of which may be missing,
 * and its additional options.
 */
public class RealmProduct extends RealmObject {
    /**
     * These links may be null; toTripProduct checks both before building.
     */
    public RealmOrderProduct product;
    public RealmOrderSubProduct subProduct;
    public RealmList<RealmOrderOption> options;

    public RealmProduct() {
    }

    /**
     * Stores the given list as it is, null included.
     */
    public RealmProduct(RealmOrderProduct product, RealmOrderSubProduct subProduct, RealmList<RealmOrderOption> options) {
        this.product = product;
        this.subProduct = subProduct;
        this.options = options;
    }

    /**
     * A TripProduct needs both its main and sub product, so a stored product missing either one
     * gives null.
     */
    TripProduct toTripProduct() {
        // For example, a product that is set with a null subProduct gives null, whatever the
        // options.
        if (product == null || subProduct == null) {
            return null;
        }
        // A null options list gives a TripProduct with no options; for example, product and
        // subProduct set with options null yield an empty option list.
        final List<OrderOption> orderOptions = new ArrayList<>();
        if (options != null) {
            for (RealmOrderOption option : options) {
                orderOptions.add(new OrderOption(option.id, option.price));
            }
        }
        return new TripProduct(new OrderProduct(product.id, product.price),
                new OrderSubProduct(subProduct.id, subProduct.price), orderOptions);
    }
}
