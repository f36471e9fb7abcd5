// Stand-in for Braintree's DataCollectorCallback: gets the device data or an error.
package com.braintreepayments.api;

public interface DataCollectorCallback {
    void onResult(String deviceData, Exception error);
}
