package com.landavik.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.landavik.network.models.CredentialModel;

import org.joda.time.DateTime;

import java.util.UUID;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's small local store, kept in SharedPreferences: the signed-in user's id and
 * credentials, the installation id and what the user has already seen.
 */
public class AppRepository {

    private static final String PREFERENCES_NAME = "com.landavik.application.AppRepository";

    private static final String KEY_REGISTERED_USER_ID = "registered_user_id";
    private static final String KEY_LEGACY_ANONYMOUS_USER_ID = "anonymous_user_id";
    private static final String KEY_ANONYMOUS_USER_CREDENTIALS = "anonymous_user_credentials";
    private static final String KEY_USER_CREDENTIALS = "user_credentials";
    private static final String KEY_USER_CREDENTIALS_TYPE = "user_credentials_type";
    private static final String KEY_UNIQUE_CLIENT_ID = "unique_client_id";
    private static final String KEY_HAS_BEEN_LOGGED_IN = "has_been_logged_in";
    private static final String KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN = "last_add_email_campaign_shown";
    private static final String KEY_SEEN_ONBOARDING_PAGE_PREFIX = "seen_onboarding_page_";

    private static final String TYPE_BASIC = "basic";
    private static final String TYPE_TOKEN = "token";

    /** Stored ids are never negative, so -1 means none. */
    private static final int NO_USER_ID = -1;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AppRepository(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The id of the user stored in the user database, or -1. */
    public int getRegisteredUserId() {
        return preferences.getInt(KEY_REGISTERED_USER_ID, NO_USER_ID);
    }

    public void setRegisteredUserId(int registeredUserId) {
        preferences.edit().putInt(KEY_REGISTERED_USER_ID, registeredUserId).apply();
    }

    public void removeRegisteredUserId() {
        preferences.edit().remove(KEY_REGISTERED_USER_ID).apply();
    }

    public boolean hasRegisteredUser() {
        return getRegisteredUserId() >= 0;
    }

    /** The id of an anonymous user left by an older version of the app, or -1. */
    public int getLegacyAnonymousUserId() {
        return preferences.getInt(KEY_LEGACY_ANONYMOUS_USER_ID, NO_USER_ID);
    }

    public void removeLegacyAnonymousUserId() {
        preferences.edit().remove(KEY_LEGACY_ANONYMOUS_USER_ID).apply();
    }

    /** The credentials of that anonymous user, or UserCredentials.EMPTY. */
    @NonNull
    public UserCredentials getAnonymousUserCredentials() {
        String json = preferences.getString(KEY_ANONYMOUS_USER_CREDENTIALS, null);
        if (json == null) {
            return UserCredentials.EMPTY;
        }
        return gson.fromJson(json, BasicCredentials.class);
    }

    /** Forgets the anonymous user's credentials. */
    public void resetAnonymousUser() {
        preferences.edit().remove(KEY_ANONYMOUS_USER_CREDENTIALS).apply();
    }

    /** The signed-in user's credentials, or UserCredentials.EMPTY. */
    @NonNull
    public UserCredentials getUserCredentials() {
        String json = preferences.getString(KEY_USER_CREDENTIALS, null);
        if (json == null) {
            return UserCredentials.EMPTY;
        }
        if (TYPE_TOKEN.equals(preferences.getString(KEY_USER_CREDENTIALS_TYPE, TYPE_BASIC))) {
            return gson.fromJson(json, TokenCredentials.class);
        }
        return gson.fromJson(json, BasicCredentials.class);
    }

    /** Stores credentials; EMPTY removes them. */
    public void updateUserCredentials(@NonNull UserCredentials userCredentials) {
        if (userCredentials == UserCredentials.EMPTY) {
            removeUserCredentials();
            return;
        }
        String type = userCredentials instanceof TokenCredentials ? TYPE_TOKEN : TYPE_BASIC;
        preferences.edit()
                .putString(KEY_USER_CREDENTIALS, gson.toJson(userCredentials))
                .putString(KEY_USER_CREDENTIALS_TYPE, type)
                .apply();
    }

    /** Replaces the stored credentials with the tokens of a refresh. */
    public void refreshUserAuthTokens(@NonNull CredentialModel credentialModel) {
        updateUserCredentials(BasicCredentials.Companion.create(
                credentialModel.getAccessToken(),
                credentialModel.getRefreshToken(),
                credentialModel.getExpiresAt()));
    }

    public void removeUserCredentials() {
        preferences.edit()
                .remove(KEY_USER_CREDENTIALS)
                .remove(KEY_USER_CREDENTIALS_TYPE)
                .apply();
    }

    /** An id made once per installation and kept from then on. */
    @NonNull
    public synchronized String getUniqueClientId() {
        String id = preferences.getString(KEY_UNIQUE_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UNIQUE_CLIENT_ID, id).apply();
        }
        return id;
    }

    public boolean hasBeenLoggedIn() {
        return preferences.getBoolean(KEY_HAS_BEEN_LOGGED_IN, false);
    }

    public void setHasBeenLoggedIn() {
        preferences.edit().putBoolean(KEY_HAS_BEEN_LOGGED_IN, true).apply();
    }

    public boolean hasSeenOnBoardingPage(@NonNull String pageName) {
        return preferences.getBoolean(KEY_SEEN_ONBOARDING_PAGE_PREFIX + pageName, false);
    }

    public void setHasSeenOnboardingPage(@NonNull String pageName) {
        preferences.edit().putBoolean(KEY_SEEN_ONBOARDING_PAGE_PREFIX + pageName, true).apply();
    }

    /** When the add-email campaign was last shown, or null if never. */
    @Nullable
    public DateTime getLastAddEmailCampaignShown() {
        if (!preferences.contains(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN)) {
            return null;
        }
        return new DateTime(preferences.getLong(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN, 0L));
    }

    public void setLastAddEmailCampaignShown(@Nullable DateTime shown) {
        if (shown == null) {
            preferences.edit().remove(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN).apply();
        } else {
            preferences.edit().putLong(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN, shown.getMillis()).apply();
        }
    }
}
