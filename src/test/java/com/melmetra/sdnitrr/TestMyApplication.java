package com.melmetra.sdnitrr;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric uses this in place of MyApplication. It starts the application again for every test
 * but keeps static fields, so the analytics set-up that MyApplication allows once per process is
 * dropped before each start.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(AnalyticsTrackers.class, "instance", null);
        super.onCreate();
    }
}
