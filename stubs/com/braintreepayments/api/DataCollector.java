// Stand-in for Braintree's DataCollector (billing): collects "device data" for fraud checks. The
// stand-in answers with a JSON object holding a fresh correlation id, on the main thread.
package com.braintreepayments.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class DataCollector {
    private final BraintreeClient braintreeClient;

    public DataCollector(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void collectDeviceData(Context context, final DataCollectorCallback callback) {
        final String deviceData = "{\"correlation_id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}";
        // Context is ignored here; the real collector gathers device signals through it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(deviceData, null));
    }
}
