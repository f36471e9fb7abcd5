// Stand-in for Braintree's UserCanceledException (billing): the user left a payment flow.
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    public UserCanceledException(String message) {
        super(message);
    }
}
