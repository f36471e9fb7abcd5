/*
 * Every value lives in one private preferences file of the application context. Each write uses
 * apply, which changes memory at once and reaches disk later. Credentials are stored as three
 * strings per set: one set for the signed-in user and one for the legacy anonymous user, and
 * readCredentials turns either set back into UserCredentials. Ids use NO_USER_ID as the absent
 * value, and the email campaign time is stored as epoch milliseconds.
 */
package com.landavik.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.landavik.network.models.CredentialModel;

import org.joda.time.DateTime;

import java.util.UUID;

/**
 * App-wide key-value store on the device (SharedPreferences): the registered user id, the legacy
 * anonymous user, the stored token credentials, the install's unique client id and a few UI flags.
 */
public class AppRepository {

    private static final String PREFERENCES_NAME = "landavik_app_repository";

    private static final String KEY_REGISTERED_USER_ID = "registered_user_id";
    private static final String KEY_LEGACY_ANONYMOUS_USER_ID = "legacy_anonymous_user_id";
    private static final String KEY_ANONYMOUS_AUTH_TOKEN = "anonymous_auth_token";
    private static final String KEY_ANONYMOUS_REFRESH_TOKEN = "anonymous_refresh_token";
    private static final String KEY_ANONYMOUS_TOKEN_EXPIRES_AT = "anonymous_token_expires_at";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_TOKEN_EXPIRES_AT = "token_expires_at";
    private static final String KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN = "last_add_email_campaign_shown";
    private static final String KEY_UNIQUE_CLIENT_ID = "unique_client_id";
    private static final String KEY_HAS_BEEN_LOGGED_IN = "has_been_logged_in";
    private static final String KEY_ONBOARDING_PAGE_PREFIX = "has_seen_onboarding_page_";

    /** Stored when no user id is set; user ids from the backend are positive. */
    public static final int NO_USER_ID = -1;

    private final SharedPreferences preferences;

    public AppRepository(Context context) {
        // The application context is used so the repository never keeps an activity alive.
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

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
        // Zero and negative ids, including NO_USER_ID, count as no registered user.
        return getRegisteredUserId() > 0;
    }

    /**
     * Id of the anonymous user that older installs kept; NO_USER_ID when there is none.
     */
    public int getLegacyAnonymousUserId() {
        return preferences.getInt(KEY_LEGACY_ANONYMOUS_USER_ID, NO_USER_ID);
    }

    /**
     * Removes only the id; the anonymous tokens are cleared separately by resetAnonymousUser.
     */
    public void removeLegacyAnonymousUserId() {
        preferences.edit().remove(KEY_LEGACY_ANONYMOUS_USER_ID).apply();
    }

    /**
     * Token credentials of the legacy anonymous user, or UserCredentials.EMPTY when none are stored.
     */
    public UserCredentials getAnonymousUserCredentials() {
        // Reads the anonymous key set, not the signed-in one.
        return readCredentials(KEY_ANONYMOUS_AUTH_TOKEN, KEY_ANONYMOUS_REFRESH_TOKEN, KEY_ANONYMOUS_TOKEN_EXPIRES_AT);
    }

    /**
     * Forgets the legacy anonymous user's credentials.
     */
    public void resetAnonymousUser() {
        preferences.edit()
                .remove(KEY_ANONYMOUS_AUTH_TOKEN)
                .remove(KEY_ANONYMOUS_REFRESH_TOKEN)
                .remove(KEY_ANONYMOUS_TOKEN_EXPIRES_AT)
                .apply();
    }

    /**
     * The stored token credentials, or UserCredentials.EMPTY when none are stored.
     */
    public UserCredentials getUserCredentials() {
        return readCredentials(KEY_AUTH_TOKEN, KEY_REFRESH_TOKEN, KEY_TOKEN_EXPIRES_AT);
    }

    /**
     * Stores the access token, refresh token and expiry of the given credentials; EMPTY removes
     * them.
     */
    public void updateUserCredentials(UserCredentials userCredentials) {
        // EMPTY is compared by identity, so only that exact instance or null clears the stored
        // tokens. Any other value writes all three strings, and a null among them removes its key.
        if (userCredentials == null || userCredentials == UserCredentials.EMPTY) {
            removeUserCredentials();
            return;
        }
        preferences.edit()
                .putString(KEY_AUTH_TOKEN, userCredentials.getAuthToken())
                .putString(KEY_REFRESH_TOKEN, userCredentials.getRefreshToken())
                .putString(KEY_TOKEN_EXPIRES_AT, userCredentials.getTokenExpiresAt())
                .apply();
    }

    /**
     * Stores the tokens of a refresh answer in place of the old ones.
     */
    public void refreshUserAuthTokens(CredentialModel credentialModel) {
        // Goes through updateUserCredentials, so the new tokens replace all three stored values in
        // one edit.
        updateUserCredentials(BasicCredentials.Companion.create(
                credentialModel.getAccessToken(),
                credentialModel.getRefreshToken(),
                credentialModel.getExpiresAt()));
    }

    public void removeUserCredentials() {
        preferences.edit()
                .remove(KEY_AUTH_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_TOKEN_EXPIRES_AT)
                .apply();
    }

    public DateTime getLastAddEmailCampaignShown() {
        // Checked first because getLong would otherwise return the default 0, which would read as
        // a real time at the start of the epoch.
        if (!preferences.contains(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN)) {
            return null;
        }
        return new DateTime(preferences.getLong(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN, 0L));
    }

    public void setLastAddEmailCampaignShown(DateTime lastAddEmailCampaignShown) {
        if (lastAddEmailCampaignShown == null) {
            preferences.edit().remove(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN).apply();
        } else {
            // Stored as milliseconds since the epoch; a null time removes the key, so the getter
            // returns null again.
            preferences.edit().putLong(KEY_LAST_ADD_EMAIL_CAMPAIGN_SHOWN, lastAddEmailCampaignShown.getMillis()).apply();
        }
    }

    /**
     * A random id made on first use and kept for the life of the install; sent as the client id
     * and device id.
     */
    public synchronized String getUniqueClientId() {
        // Synchronized so two threads asking on first use can't each make and store a different
        // id. apply updates memory at once, so the next read sees the new id before it reaches
        // disk.
        String uniqueClientId = preferences.getString(KEY_UNIQUE_CLIENT_ID, null);
        if (uniqueClientId == null) {
            uniqueClientId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UNIQUE_CLIENT_ID, uniqueClientId).apply();
        }
        return uniqueClientId;
    }

    public boolean hasBeenLoggedIn() {
        return preferences.getBoolean(KEY_HAS_BEEN_LOGGED_IN, false);
    }

    /**
     * Only ever writes true.
     */
    public void setHasBeenLoggedIn() {
        preferences.edit().putBoolean(KEY_HAS_BEEN_LOGGED_IN, true).apply();
    }

    public boolean hasSeenOnBoardingPage(String pageName) {
        // One key per page name; for example, page welcome uses has_seen_onboarding_page_welcome.
        // Unseen pages read false.
        return preferences.getBoolean(KEY_ONBOARDING_PAGE_PREFIX + pageName, false);
    }

    public void setHasSeenOnboardingPage(String pageName) {
        preferences.edit().putBoolean(KEY_ONBOARDING_PAGE_PREFIX + pageName, true).apply();
    }

    private UserCredentials readCredentials(String authTokenKey, String refreshTokenKey, String expiresAtKey) {
        String authToken = preferences.getString(authTokenKey, null);
        String refreshToken = preferences.getString(refreshTokenKey, null);
        // Credentials count as absent only when both tokens are missing. A stored refresh token
        // alone still goes to BasicCredentials.create with a null access token, and the expiry may
        // also be null.
        if (authToken == null && refreshToken == null) {
            return UserCredentials.EMPTY;
        }
        return BasicCredentials.Companion.create(authToken, refreshToken, preferences.getString(expiresAtKey, null));
    }
}
