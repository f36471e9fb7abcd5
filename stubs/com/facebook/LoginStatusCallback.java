// Stand-in for the Facebook SDK's LoginStatusCallback: the answer to an express-login status check.
package com.facebook;

public interface LoginStatusCallback {
    void onCompleted(AccessToken accessToken);

    void onFailure();

    void onError(Exception exception);
}
