// Stand-in for Braintree's ThreeDSecureRequest (billing): the nonce, amount and buyer details of a
// 3-D Secure check.
package com.braintreepayments.api;

/**
 * Unlike Braintree's class, this stub is not Parcelable and holds only these five fields, with no
 * billing address or other buyer details.
 */
public class ThreeDSecureRequest {
    private String nonce;
    private String amount;
    private String email;
    private String mobilePhoneNumber;
    private String versionRequested;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getVersionRequested() {
        return versionRequested;
    }

    public void setVersionRequested(String versionRequested) {
        this.versionRequested = versionRequested;
    }
}
