// Stand-in for Braintree's PaymentMethodNonce (billing): the one-time token string standing for a
// payment method. Parcelable so it can travel in a Drop-in result.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodNonce implements Parcelable {
    private static final int TYPE_CARD = 1;
    private static final int TYPE_PAYPAL = 2;

    private final String string;

    PaymentMethodNonce(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this instanceof PayPalAccountNonce ? TYPE_PAYPAL : TYPE_CARD);
        dest.writeString(string);
    }

    public static final Creator<PaymentMethodNonce> CREATOR = new Creator<PaymentMethodNonce>() {
        @Override
        public PaymentMethodNonce createFromParcel(Parcel in) {
            int type = in.readInt();
            String string = in.readString();
            // Any non-PayPal nonce comes back as a CardNonce, whatever subclass was written; real
            // nonce classes keep their own type.
            return type == TYPE_PAYPAL ? new PayPalAccountNonce(string) : new CardNonce(string);
        }

        @Override
        public PaymentMethodNonce[] newArray(int size) {
            return new PaymentMethodNonce[size];
        }
    };
}
