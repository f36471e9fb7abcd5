// Stand-in for Firebase Cloud Messaging (push): hands out a push token made once per process and
// delivers no messages. A test's own call to setTestToken sets the token, or with null makes
// getToken fail as on a device that can't register for push.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token = "standin-push-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** For tests: the token getToken answers with; null makes getToken fail. */
    public static void setTestToken(String testToken) {
        token = testToken;
    }

    public Task<String> getToken() {
        String current = token;
        if (current == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(current);
    }

    /** Drops the token; the next getToken hands out a new one. */
    public Task<Void> deleteToken() {
        if (token != null) {
            token = "standin-push-" + UUID.randomUUID();
        }
        return Tasks.forResult(null);
    }
}
