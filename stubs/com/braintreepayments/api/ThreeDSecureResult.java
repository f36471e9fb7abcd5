// Stand-in for Braintree's ThreeDSecureResult (billing): the card nonce a 3-D Secure step gives
// back. A test makes one to set a verified outcome (see ThreeDSecureClient.setNextResult).
package com.braintreepayments.api;

public class ThreeDSecureResult {
    private final CardNonce tokenizedCard;

    public ThreeDSecureResult(CardNonce tokenizedCard) {
        this.tokenizedCard = tokenizedCard;
    }

    public CardNonce getTokenizedCard() {
        return tokenizedCard;
    }
}
