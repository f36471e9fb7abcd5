// Stand-in for Play services' Google sign-in screen: shows nothing and finishes at once, with the
// account a test set through GoogleSignIn.setTestAccount, else cancelled. Needs an <activity>
// entry in the app's manifest to be started outside tests.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_WANTS_ID_TOKEN = "standin.signin.WANTS_ID_TOKEN";
    public static final String EXTRA_WANTS_SERVER_AUTH_CODE = "standin.signin.WANTS_SERVER_AUTH_CODE";
    public static final String EXTRA_ID = "standin.signin.ID";
    public static final String EXTRA_ID_TOKEN = "standin.signin.ID_TOKEN";
    public static final String EXTRA_SERVER_AUTH_CODE = "standin.signin.SERVER_AUTH_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.getTestAccount();
        if (account == null) {
            // Cancels with no data Intent at all, whereas Play services' screen sends back a
            // status coded SIGN_IN_CANCELLED.
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent().putExtra(EXTRA_ID, account.getId());
            // Tokens are handed out only when the sign-in options asked for them.
            if (getIntent().getBooleanExtra(EXTRA_WANTS_ID_TOKEN, false)) {
                data.putExtra(EXTRA_ID_TOKEN, account.getIdToken());
            }
            if (getIntent().getBooleanExtra(EXTRA_WANTS_SERVER_AUTH_CODE, false)) {
                data.putExtra(EXTRA_SERVER_AUTH_CODE, account.getServerAuthCode());
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
