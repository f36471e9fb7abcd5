// Part of the RxLocation stand-in: the stand-in device's position. It is read from the system
// property landavik.location at each call: "lat,lng" gives that position, "off" means location is
// switched off (no position), and unset gives a fixed city centre (Stockholm, 59.3293,18.0686).
package com.patloew.rxlocation;

import android.location.Location;
import android.os.SystemClock;

final class DeviceLocation {
    static final String PROPERTY = "landavik.location";
    private static final double DEFAULT_LATITUDE = 59.3293;
    private static final double DEFAULT_LONGITUDE = 18.0686;

    private DeviceLocation() {
    }

    /** The current reading, or null when location is off. */
    static Location read() {
        String setting = System.getProperty(PROPERTY, "").trim();
        if (setting.equalsIgnoreCase("off")) {
            return null;
        }
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        if (!setting.isEmpty()) {
            String[] parts = setting.split(",");
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        }
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
