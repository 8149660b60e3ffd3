/*
 * onCreate clears the static state, restarts the test server and only then calls
 * MyApplication.onCreate, so the app's own start-up sees the cleared statics, the running server
 * and its URL. idleUntil is the polling loop tests use to wait for results that arrive
 * asynchronously.
 */
package com.melmetra.sdnitrr;

import android.os.Looper;
import android.os.SystemClock;

import com.melmetra.sdnitrr.server.CollegeServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' host. Robolectric uses this in place of MyApplication and starts it again for every
 * test but keeps static fields, so the analytics set-up that MyApplication allows once per process
 * and the snackbar queue are dropped and the in-memory store emptied before each start. It also starts the server stand-in
 * with fresh data, on a free port that the server.url setting hands to the app unless a run sets it,
 * and reports the VM as Android's, so that Retrofit delivers callbacks on the main looper as on a
 * device.
 */
public class TestMyApplication extends MyApplication {

    /**
     * Names a system property that holds a Runnable stopping the server. java.util.Properties is a
     * Hashtable, so it can hold a value that is not a string.
     */
    private static final String SERVER_STOP = "college.server.stop";

    @Override
    public void onCreate() {
        // Clearing the singleton lets MyApplication.onCreate set up the analytics trackers again.
        ReflectionHelpers.setStaticField(AnalyticsTrackers.class, "instance", null);
        // A snackbar that an earlier test left queued would otherwise hold back this test's.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(Realm.class, "tables")).clear();
        System.setProperty("java.vm.name", "Dalvik");
        // Robolectric loads the server once per sandbox (per graphics mode, say): the one running
        // is stopped through the process-wide properties, whichever sandbox started it.
        Runnable running = (Runnable) System.getProperties().get(SERVER_STOP);
        // A server left running by an earlier test, from this sandbox or another, is stopped
        // first, so each test starts with fresh data.
        if (running != null) {
            running.run();
        }
        try {
            if (System.getProperty("server.url") == null) {
                // Binding port 0 asks the system for a free port, and the socket is closed at once
                // so the server can bind that port itself. The property stays set for the rest of
                // the process, so later starts reuse the same URL.
                try (ServerSocket socket = new ServerSocket(0)) {
                    System.setProperty("server.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
                }
            }
            CollegeServer.start();
            // The stop action is recorded only after start has succeeded.
            System.getProperties().put(SERVER_STOP, (Runnable) CollegeServer::stop);
        } catch (IOException e) {
            // A failed server start aborts the application start, and with it the test.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, ten seconds from the call.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs the tasks posted to the main looper, then sleeps 10 ms so work on
            // other threads, such as the server's replies, can move on.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }
}
