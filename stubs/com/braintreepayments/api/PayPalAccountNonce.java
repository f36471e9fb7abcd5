// Stand-in for Braintree's PayPalAccountNonce (billing): a nonce standing for a PayPal account. A
// test makes one to set a paid outcome (see DropInClient.setNextResult).
package com.braintreepayments.api;

public class PayPalAccountNonce extends PaymentMethodNonce {
    public PayPalAccountNonce(String string) {
        super(string);
    }
}
