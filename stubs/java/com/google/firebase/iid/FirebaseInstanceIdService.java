// Stand-in for Firebase's FirebaseInstanceIdService: a plain Service; this stand-in never refreshes the token.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * No onTokenRefresh here, unlike Firebase's class.
 */
public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
