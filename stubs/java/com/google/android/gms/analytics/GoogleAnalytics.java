// Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics): makes trackers, dispatches nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        // Nothing is queued, so there is no dispatch to time.
    }

    public Tracker newTracker(String trackingId) {
        // The tracking id is ignored, and every tracker takes hits and sends nothing.
        return new Tracker();
    }

    /**
     * Nothing is queued, so there is nothing to dispatch.
     */
    public void dispatchLocalHits() {
    }
}
