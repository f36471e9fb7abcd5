// Stand-in for the Facebook SDK's AccessToken (sign-in): the token of a Facebook login. A test
// makes one to sign a user in (see com.facebook.login.LoginManager.setTestAccessToken).
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
