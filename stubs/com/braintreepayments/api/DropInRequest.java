// Stand-in for Braintree Drop-in's DropInRequest (billing): which payment kinds the Drop-in offers
// and the 3-D Secure request to run on a new card.
package com.braintreepayments.api;

public class DropInRequest {
    private boolean googlePayDisabled;
    private boolean payPalDisabled;
    private ThreeDSecureRequest threeDSecureRequest;

    public boolean isGooglePayDisabled() {
        return googlePayDisabled;
    }

    public void setGooglePayDisabled(boolean disabled) {
        googlePayDisabled = disabled;
    }

    public boolean isPayPalDisabled() {
        return payPalDisabled;
    }

    public void setPayPalDisabled(boolean disabled) {
        payPalDisabled = disabled;
    }

    public ThreeDSecureRequest getThreeDSecureRequest() {
        return threeDSecureRequest;
    }

    public void setThreeDSecureRequest(ThreeDSecureRequest request) {
        threeDSecureRequest = request;
    }
}
