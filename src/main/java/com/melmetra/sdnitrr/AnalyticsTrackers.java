/*
 * Keeps one process-wide object that hands out Google Analytics trackers by target name.
 * initialize must run once before getInstance, and getTracker builds a tracker the first time a
 * name is asked for and returns that same object afterwards.
 */
package com.melmetra.sdnitrr;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide cache of trackers keyed by target name, created once through initialize.
 */
public class AnalyticsTrackers {

    /**
     * Set once by initialize and never cleared, so a second initialize always throws.
     */
    private static AnalyticsTrackers instance;

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Throws until initialize has run.
     */
    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
    private final Context appContext;

    public AnalyticsTrackers(Context context) {
        // Only the application context is kept, so the cache does not hold on to the activity or
        // service that was passed in.
        appContext = context.getApplicationContext();
    }

    public synchronized Tracker getTracker(String target) {
        if (!trackers.containsKey(target)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
            // Hits queue locally and dispatch every 15 seconds, 30 seconds in the background
            // starts a new session, and a sample rate of 100.0 percent keeps every hit.
            analytics.setLocalDispatchPeriod(15);
            Tracker t = analytics.newTracker("UA-00000000-0");
            t.setSessionTimeout(30);
            t.setSampleRate(100.0);
            t.enableExceptionReporting(true);
            t.enableAutoActivityTracking(true);

            trackers.put(target, t);
        }

        return trackers.get(target);
    }

}
