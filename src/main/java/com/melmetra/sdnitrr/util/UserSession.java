/*
 * Static helpers for authenticated requests. headers reads the stored profile again on every call
 * to build the token header, and isExpired classifies a response code so callers can send the user
 * back to sign in.
 */
package com.melmetra.sdnitrr.util;

import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.UserProfile;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's side of each request: the headers it carries and how the server refuses
 * it.
 */
public class UserSession {

    /**
     * The session token the server gave at sign-in, under "Token", the key the profile carries it
     * by. Empty when no profile or token is stored.
     */
    public static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // Read on each call, so a token stored after sign-in is picked up by the next request.
        UserProfile user = new SettingsRepository().get();
        if (user != null && user.getToken() != null) {
            headers.put("Token", user.getToken());
        }
        return headers;
    }

    /**
     * True when the server refused the request's session (HTTP 401), so the user must sign in
     * again.
     */
    public static boolean isExpired(int code) {
        return code == HttpURLConnection.HTTP_UNAUTHORIZED;
    }
}
