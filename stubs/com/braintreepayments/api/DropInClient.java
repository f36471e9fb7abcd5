// Stand-in for Braintree Drop-in's DropInClient (billing): launches the stand-in DropInActivity for
// a result, as the real Drop-in launches its payment screen. The user is taken to cancel (unpaid),
// unless a test's own call to setNextResult or setNextError set the outcome of the next Drop-in.
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DropInClient {
    private static DropInResult nextResult;
    private static Exception nextError;

    private final Context context;
    private final String authorization;
    private final DropInRequest dropInRequest;

    public DropInClient(Context context, String authorization, DropInRequest dropInRequest) {
        this.context = context;
        this.authorization = authorization;
        this.dropInRequest = dropInRequest;
    }

    /** For tests: the next Drop-in ends paid with this result (used once); null: cancelled. */
    public static void setNextResult(DropInResult result) {
        nextResult = result;
        nextError = null;
    }

    /** For tests: the next Drop-in fails with this error (used once); null: cancelled. */
    public static void setNextError(Exception error) {
        nextError = error;
        nextResult = null;
    }

    public void launchDropInForResult(Activity activity, int requestCode) {
        // The intent carries neither authorization nor DropInRequest, so settings on the request
        // (disabled payment kinds, 3-D Secure) never change the outcome, unlike the real Drop-in's
        // screen.
        activity.startActivityForResult(new Intent(activity, DropInActivity.class), requestCode);
    }

    /** Takes the outcome set for the next Drop-in, leaving the default (cancelled) behind. */
    static Object takeOutcome() {
        Object outcome = nextResult != null ? nextResult : nextError;
        nextResult = null;
        nextError = null;
        return outcome;
    }
}
