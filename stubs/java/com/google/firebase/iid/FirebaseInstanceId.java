// Stand-in for Firebase's FirebaseInstanceId: gives this installation a random token that lasts for the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * Never null here, while Firebase's can be null before a token arrives.
     */
    public String getToken() {
        return token;
    }
}
