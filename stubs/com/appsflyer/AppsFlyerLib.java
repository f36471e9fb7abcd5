// Stand-in for the AppsFlyer SDK's AppsFlyerLib (tracking): keeps the logged events in memory and
// sends nothing.
package com.appsflyer;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<Pair<String, Map<String, Object>>> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Pair<>(eventName, eventValues == null ? null : new HashMap<>(eventValues)));
    }

    /** Stand-in only: the events logged so far, as name and values. */
    public synchronized List<Pair<String, Map<String, Object>>> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
