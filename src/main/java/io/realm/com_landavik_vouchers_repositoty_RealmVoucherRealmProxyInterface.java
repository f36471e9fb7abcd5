/*
 * Declares the typed get and set pairs for RealmVoucher's four persisted fields; the voucher proxy
 * implements it, and its copy code casts stored objects to it.
 */
package io.realm;

import java.util.Date;

/**
 * Each persisted RealmVoucher field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_vouchers_repositoty_RealmVoucherRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public double realmGet$amount();

    public void realmSet$amount(double value);

    public String realmGet$currency();

    public void realmSet$currency(String value);

    public Date realmGet$validity();

    public void realmSet$validity(Date value);
}
