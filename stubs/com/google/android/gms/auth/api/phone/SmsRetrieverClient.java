// Stand-in for Play services' SmsRetrieverClient: starting the retriever succeeds at once; no SMS
// arrives by itself (a test delivers one with SmsRetriever.deliverMessage).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        // Never fails, unlike the real start without Play services.
        return Tasks.forResult(null);
    }
}
