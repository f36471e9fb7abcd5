/*
 * Declares the accessor pairs for the product link, the sub-product link and the options list that
 * the RealmProduct proxy implements. The copy methods set the links through them and read them
 * back when detaching.
 */
package io.realm;

import com.landavik.booking.repository.RealmOrderOption;
import com.landavik.booking.repository.RealmOrderProduct;
import com.landavik.booking.repository.RealmOrderSubProduct;

/**
 * Each persisted RealmProduct field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmProductRealmProxyInterface {
    public RealmOrderProduct realmGet$product();

    public void realmSet$product(RealmOrderProduct value);

    public RealmOrderSubProduct realmGet$subProduct();

    public void realmSet$subProduct(RealmOrderSubProduct value);

    public RealmList<RealmOrderOption> realmGet$options();

    public void realmSet$options(RealmList<RealmOrderOption> value);
}
