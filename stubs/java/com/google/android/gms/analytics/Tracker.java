// Stand-in for Google Analytics v4's Tracker (play-services-analytics): accepts settings and hits and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    // This stand-in has no analytics server, so its settings change nothing.
    public void setSessionTimeout(long sessionTimeout) {
    }

    public void setSampleRate(double sampleRate) {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    /**
     * Takes the hit and drops it.
     */
    public void send(Map<String, String> params) {
    }
}
