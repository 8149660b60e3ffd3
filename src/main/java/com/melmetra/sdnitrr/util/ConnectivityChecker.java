/*
 * Wraps the platform connectivity service to report whether an active network is connected. The
 * constructor fetches the service reference, onPermissionGranted can fetch it again later, and
 * isConnected reads that reference on every call.
 */
package com.melmetra.sdnitrr.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a usable network before a request is sent.
 */
public class ConnectivityChecker {
    /**
     * Kept so that onPermissionGranted can repeat the service lookup after construction.
     */
    private Context context;
    private ConnectivityManager connectivityManager;

    public ConnectivityChecker(Context context) {
        this.context = context;
        onPermissionGranted();
    }

    /**
     * Looks the connectivity service up again, e.g. once the network-state permission has been
     * granted.
     */
    public void onPermissionGranted() {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True only when an active network is connected; no network at all gives false.
     */
    public boolean isConnected() {
        // A lookup that returned null reads as offline rather than throwing.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
