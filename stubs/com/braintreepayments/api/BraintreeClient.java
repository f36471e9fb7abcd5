// Stand-in for Braintree's BraintreeClient (billing): holds the authorization (client token) the
// other Braintree stand-ins are made with; it reaches no gateway.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {
    private final Context context;
    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.context = context.getApplicationContext();
        this.authorization = authorization;
    }

    Context getContext() {
        return context;
    }

    String getAuthorization() {
        return authorization;
    }
}
