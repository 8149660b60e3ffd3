package com.melmetra.sdnitrr;

import android.app.Application;

import com.google.android.gms.analytics.d_2;
import com.google.android.gms.analytics.e_2;
import com.google.android.gms.analytics.f_2;
import com.google.android.gms.analytics.h_2;
import com.google.android.gms.analytics.j_2;
import com.google.android.gms.analytics.k;

import io.realm.n;
import io.realm.q;

/**
 * Holds the process-wide instance and sets up storage and analytics before activities or services
 * are created.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * Every caller shares the one tracker cached under the key "One".
     */
    synchronized public k getDefaultTracker() {
         return AnalyticsTrackers.getInstance2().getTracker("One");
    }

    public void sendEvent(String category, String action, String label) {
        k tracker = getDefaultTracker();

        // Build and send an Event.
        e_2 eventBuilder = new e_2();
        eventBuilder.d(category);
        eventBuilder.c(action);
        eventBuilder.e(label);
        tracker.E0(eventBuilder.a());
    }

    /**
     * A null exception is ignored and nothing is sent.
     */
    public void sendException(Exception ex) {
        if (ex != null) {
            k tracker = getDefaultTracker();

            // Build and send an exception.
            f_2 exceptionBuilder = new f_2();
            exceptionBuilder.c(new j_2(MyApplication.this, null)
                    .a(Thread.currentThread().getName(), ex));
            exceptionBuilder.d(false);
            tracker.E0(exceptionBuilder.a());
        }
    }

    public void trackScreen(String screenName) {
        k tracker = getDefaultTracker();
        tracker.I0(screenName);
        tracker.E0(new h_2().a());
        d_2.k(this).h();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that getInstance already works during the rest of this setup.
        instance = this;

        n.l0(this);
        q.a configBuilder = new q.a();
        configBuilder.d("default.realm");
        configBuilder.e(0);
        configBuilder.b();
        q realmConfiguration = configBuilder.a();
        n.m0(realmConfiguration);

        // initialize2 throws if called twice, so this must stay the only call in the process.
        AnalyticsTrackers.initialize2(this);
        // Creates and caches tracker "One" now, so later getDefaultTracker calls reuse it.
        AnalyticsTrackers.getInstance2().getTracker("One");
    }
}
