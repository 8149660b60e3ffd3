package com.melmetra.sdnitrr;

import android.content.Context;

import com.google.android.gms.analytics.d_2;
import com.google.android.gms.analytics.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of trackers keyed by target name, created once through initialize2.
 */
public class AnalyticsTrackers {

    private static AnalyticsTrackers instance;

    /**
     * Throws on a second call, so the existing cache is never silently replaced.
     */
    public static synchronized void initialize2(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Throws until initialize2 has run.
     */
    public static synchronized AnalyticsTrackers getInstance2() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Map<String, k> trackers = new HashMap<String, k>();
    private final Context appContext;

    public AnalyticsTrackers(Context context) {
        // Keeps the application context, so the long-lived singleton never holds onto an activity.
        appContext = context.getApplicationContext();
    }

    public synchronized k getTracker(String target) {
        // Each target is configured only on its first request; later calls return the cached
        // object unchanged.
        if (!trackers.containsKey(target)) {
            d_2 analytics = d_2.k(appContext);
            analytics.p(15);
            k t = analytics.n("UA-00000000-0");
            t.J0(30);
            t.H0(100.0);
            t.D0(true);
            t.C0(true);

            trackers.put(target, t);
        }

        return trackers.get(target);
    }

}
