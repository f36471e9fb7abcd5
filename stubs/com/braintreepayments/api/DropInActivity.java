// Stand-in for Braintree Drop-in's payment screen (billing): shows nothing and finishes at once
// with the outcome a test set through DropInClient.setNextResult / setNextError, else cancelled.
// Needs an <activity> entry in the app's manifest to be started outside tests.
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DropInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object outcome = DropInClient.takeOutcome();
        if (outcome instanceof DropInResult) {
            setResult(RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, (DropInResult) outcome));
        } else if (outcome instanceof Exception) {
            setResult(RESULT_FIRST_USER, new Intent().putExtra(DropInResult.EXTRA_ERROR, (Exception) outcome));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
