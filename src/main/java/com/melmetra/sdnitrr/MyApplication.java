/*
 * Sets up process-wide services when the app starts and offers analytics helpers. onCreate stores
 * the instance for getInstance and installs the default Realm configuration that the repositories
 * open with Realm.getDefaultInstance. It then initializes AnalyticsTrackers, and sendEvent,
 * sendException and trackScreen all send through the tracker named "One".
 */
package com.melmetra.sdnitrr;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    synchronized public Tracker getDefaultTracker() {
         return AnalyticsTrackers.getInstance().getTracker("One");
    }

    public void sendEvent(String category, String action, String label) {
        Tracker tracker = getDefaultTracker();

        // Build and send an Event.
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        eventBuilder.setLabel(label);
        tracker.send(eventBuilder.build());
    }

    public void sendException(Exception ex) {
        // A null exception sends nothing.
        if (ex != null) {
            Tracker tracker = getDefaultTracker();

            // Build and send an exception.
            HitBuilders.ExceptionBuilder exceptionBuilder = new HitBuilders.ExceptionBuilder();
            // The description is built from the current thread's name and the exception, and no
            // additional package list is passed.
            exceptionBuilder.setDescription(new StandardExceptionParser(MyApplication.this, null)
                    .getDescription(Thread.currentThread().getName(), ex));
            exceptionBuilder.setFatal(false);
            tracker.send(exceptionBuilder.build());
        }
    }

    public void trackScreen(String screenName) {
        Tracker tracker = getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Queued hits are sent now rather than waiting for the 15-second local dispatch period set
        // in AnalyticsTrackers.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        Realm.init(this);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.name("default.realm");
        configBuilder.schemaVersion(0);
        // A schema change without a migration deletes the whole database, including the stored
        // profile, so SettingsRepository.get returns null afterwards.
        configBuilder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(configBuilder.build());

        // initialize throws if called twice, so this must stay the only call in the process.
        AnalyticsTrackers.initialize(this);
        // Creates tracker "One" at startup so the first getDefaultTracker call reuses it.
        AnalyticsTrackers.getInstance().getTracker("One");
    }
}
