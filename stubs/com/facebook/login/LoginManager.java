// Stand-in for the Facebook SDK's LoginManager (sign-in): no Facebook account is on the device, so
// the express-login status check fails and a login is cancelled, unless a test's own call to
// setTestAccessToken signed a user in. Answers are posted to the main thread; no screen is shown.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LoginStatusCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken testAccessToken;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests: the Facebook login the device answers with; null (the default): none. */
    public static void setTestAccessToken(AccessToken accessToken) {
        testAccessToken = accessToken;
    }

    public void retrieveLoginStatus(Context context, final LoginStatusCallback responseCallback) {
        final AccessToken token = testAccessToken;
        handler.post(() -> {
            if (token == null) {
                responseCallback.onFailure();
            } else {
                responseCallback.onCompleted(token);
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // CallbackManager is ignored and one callback sits on this shared instance; the real SDK
        // registers it with the manager, which delivers the login via onActivityResult.
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callback = null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final AccessToken token = testAccessToken;
        handler.post(() -> {
            FacebookCallback<LoginResult> target = callback;
            if (target == null) return;
            if (token == null) {
                target.onCancel();
            } else {
                target.onSuccess(new LoginResult(token));
            }
        });
    }
}
