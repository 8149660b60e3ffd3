// Stand-in for Google Analytics v4's Tracker (play-services-analytics): accepts hits and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private long sessionTimeout;
    private double sampleRate = 100.0;
    private boolean exceptionReporting;
    private boolean autoActivityTracking;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void enableExceptionReporting(boolean enable) {
        this.exceptionReporting = enable;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        this.autoActivityTracking = enabled;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Takes the hit and drops it: this stand-in has no analytics server.
     */
    public void send(Map<String, String> params) {
    }
}
