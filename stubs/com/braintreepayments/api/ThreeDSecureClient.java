// Stand-in for Braintree's ThreeDSecureClient (billing). The lookup (performVerification) gives
// back the request's nonce as a card; the challenge (continuePerformVerification) answers that the
// user cancelled, unless a test's own call to setNextResult set a verified result for it. Answers
// are posted to the main thread. No challenge screen is shown.
package com.braintreepayments.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

public class ThreeDSecureClient {
    private static ThreeDSecureResult nextResult;

    private final BraintreeClient braintreeClient;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ThreeDSecureClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    /**
     * For tests: the next challenge ends verified with this result (used once); null goes back to
     * the default, cancelled.
     */
    public static void setNextResult(ThreeDSecureResult result) {
        nextResult = result;
    }

    public void performVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                    final ThreeDSecureResultCallback callback) {
        // The request's amount, email and phone are not read and the lookup never fails; the real
        // lookup sends them to the gateway and can answer with an error.
        final ThreeDSecureResult lookup = new ThreeDSecureResult(new CardNonce(request.getNonce()));
        handler.post(() -> callback.onResult(lookup, null));
    }

    public void continuePerformVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                            ThreeDSecureResult lookupResult, final ThreeDSecureResultCallback callback) {
        final ThreeDSecureResult result = nextResult;
        nextResult = null;
        if (result == null) {
            handler.post(() -> callback.onResult(null, new UserCanceledException("User canceled 3DS.")));
        } else {
            handler.post(() -> callback.onResult(result, null));
        }
    }

    /** The stand-in starts no challenge screen, so no result of its own comes back here. */
    public void onActivityResult(int resultCode, Intent data, ThreeDSecureResultCallback callback) {
    }
}
