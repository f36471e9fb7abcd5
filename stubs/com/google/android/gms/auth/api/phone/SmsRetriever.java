// Stand-in for Play services' SmsRetriever: the broadcast action and extras an app's SMS receiver
// reads, and a client whose start succeeds. No SMS arrives by itself; a test's own call to
// deliverMessage broadcasts one as the retriever would.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }

    /** For tests: broadcasts this SMS text to the app as a retrieved message with status SUCCESS. */
    public static void deliverMessage(Context context, String message) {
        Intent intent = new Intent(SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_SMS_MESSAGE, message)
                .putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        context.sendBroadcast(intent);
    }
}
