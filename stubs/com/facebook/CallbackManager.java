// Stand-in for the Facebook SDK's CallbackManager: where login callbacks are registered. The
// stand-in login answers without a login screen, so no activity result is its own (false).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
