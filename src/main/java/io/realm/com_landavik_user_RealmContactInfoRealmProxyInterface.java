/*
 * The RealmContactInfo proxy implements these so its copy methods reach stored fields through a
 * cast; id is an int and so cannot be null.
 */
package io.realm;

/**
 * Each persisted RealmContactInfo field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_user_RealmContactInfoRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    public String realmGet$mobilePhoneNumber();

    public void realmSet$mobilePhoneNumber(String value);
}
