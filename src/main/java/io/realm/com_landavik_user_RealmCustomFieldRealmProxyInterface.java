/*
 * Lists the five persisted values of a custom field (an int id, a string label and value, and the
 * locked and required flags), so code holding a stored field can read and write them through one
 * type.
 */
package io.realm;

/**
 * Each persisted RealmCustomField field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_user_RealmCustomFieldRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$label();

    public void realmSet$label(String value);

    public String realmGet$value();

    public void realmSet$value(String value);

    public boolean realmGet$locked();

    public void realmSet$locked(boolean value);

    public boolean realmGet$required();

    public void realmSet$required(boolean value);
}
