// Stand-in for Play services' GoogleSignInClient (sign-in): its sign-in intent opens the stand-in
// sign-in screen (SignInHubActivity).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        // Only the two token flags reach the sign-in screen; Play services passes the whole
        // options.
        return new Intent(context, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_WANTS_ID_TOKEN, options.wantsIdToken())
                .putExtra(SignInHubActivity.EXTRA_WANTS_SERVER_AUTH_CODE, options.wantsServerAuthCode());
    }

    /** Nobody stays signed in between sign-ins here, so this completes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
