// Stand-in for the Google Maps SDK's OnMapReadyCallback: told the in-memory map once it exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
