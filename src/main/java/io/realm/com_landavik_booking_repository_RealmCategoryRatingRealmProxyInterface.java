/*
 * Lets proxy code move the four RealmCategoryRating fields by fixed names; ratings travels as a
 * whole RealmList of Integer, and affectsDriverRating as a primitive boolean that never holds
 * null.
 */
package io.realm;

/**
 * Each persisted RealmCategoryRating field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmCategoryRatingRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public RealmList<Integer> realmGet$ratings();

    public void realmSet$ratings(RealmList<Integer> value);

    public boolean realmGet$affectsDriverRating();

    public void realmSet$affectsDriverRating(boolean value);
}
