/*
 * Declares the accessor pairs through which code in io.realm reads and writes each persisted
 * RealmUser field, each getter returning exactly the type its setter takes. A proxy class
 * implements it, and copy code casts stored objects to it to move values field by field.
 */
package io.realm;

import com.landavik.user.RealmCustomField;

/**
 * Each persisted RealmUser field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_user_RealmUserRealmProxyInterface {
    /**
     * The id is an int here, where the voucher interface keys on a String.
     */
    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$email();

    public void realmSet$email(String value);

    public String realmGet$password();

    public void realmSet$password(String value);

    public String realmGet$loginToken();

    public void realmSet$loginToken(String value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    public String realmGet$phoneNumber();

    public void realmSet$phoneNumber(String value);

    public String realmGet$unverifiedPhoneNumber();

    public void realmSet$unverifiedPhoneNumber(String value);

    /**
     * The flag fields are primitive boolean, so a stored user never reports null for them.
     */
    public boolean realmGet$pushNotificationsEnabled();

    public void realmSet$pushNotificationsEnabled(boolean value);

    public boolean realmGet$smsNotificationsEnabled();

    public void realmSet$smsNotificationsEnabled(boolean value);

    public int realmGet$discountLevel();

    public void realmSet$discountLevel(int value);

    public boolean realmGet$needsPhoneVerification();

    public void realmSet$needsPhoneVerification(boolean value);

    public boolean realmGet$phoneNumberVerified();

    public void realmSet$phoneNumberVerified(boolean value);

    public boolean realmGet$canEditEmail();

    public void realmSet$canEditEmail(boolean value);

    public boolean realmGet$hasAcceptedTerms();

    public void realmSet$hasAcceptedTerms(boolean value);

    /**
     * customFields is the only list-valued field; its elements are RealmCustomField objects.
     */
    public RealmList<RealmCustomField> realmGet$customFields();

    public void realmSet$customFields(RealmList<RealmCustomField> value);
}
