/*
 * One constant names the preferences file, and two name the stored username and password entries;
 * each accessor returns the constant's name unchanged.
 */
package com.melmetra.sdnitrr.util;

/**
 * Name of the saved-credentials preferences file and of its two keys. getKey and getValue give
 * the same string, so a file written under one is found under the other.
 */
public enum PrefKeys {
    SP_USER_CREDENTIALS,
    KEY_USER_USERNAME,
    KEY_USER_PASSWORD;

    public String getKey() {
        return name();
    }

    public String getValue() {
        return name();
    }
}
