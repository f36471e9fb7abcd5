// Stand-in for Play services' GoogleSignInAccount (sign-in): the signed-in Google user. A test
// makes one to sign a user in (see GoogleSignIn.setTestAccount).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * Three fields only; the real account also holds email and name.
     */
    private final String id;
    private final String idToken;
    private final String serverAuthCode;

    public GoogleSignInAccount(String id, String idToken, String serverAuthCode) {
        this.id = id;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
