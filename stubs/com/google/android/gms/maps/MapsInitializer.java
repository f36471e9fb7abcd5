// Stand-in for the Google Maps SDK's MapsInitializer: the in-memory maps need no set-up, so this
// only reports success (0, the SDK's ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
