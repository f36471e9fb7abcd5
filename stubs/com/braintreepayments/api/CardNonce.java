// Stand-in for Braintree's CardNonce (billing): a nonce standing for a card. A test makes one to
// set a paid outcome (see DropInClient.setNextResult, ThreeDSecureClient.setNextResult).
package com.braintreepayments.api;

public class CardNonce extends PaymentMethodNonce {
    public CardNonce(String string) {
        super(string);
    }
}
