package com.landavik.booking.repository;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The product of a stored booking: its main product and sub product, each of which may be missing,
 * and its additional options.
 */
public class RealmProduct extends RealmObject {
    public RealmOrderProduct product;
    public RealmOrderSubProduct subProduct;
    public RealmList<RealmOrderOption> options;

    public RealmProduct() {
    }

    public RealmProduct(RealmOrderProduct product, RealmOrderSubProduct subProduct, RealmList<RealmOrderOption> options) {
        this.product = product;
        this.subProduct = subProduct;
        this.options = options;
    }
}
