/*
 * Enum whose constant names are used as the keys of fragment arguments, so renaming a constant
 * changes the key that screens and fragments must share.
 */
package com.melmetra.sdnitrr.util;

/**
 * Argument keys passed to the information fragments. getKey and getValue give the same string,
 * so what a screen puts under one a fragment reads under the other.
 */
public enum BundleKey {
    STUDENT_INFO,
    COMMON_DISPLAY;

    public String getKey() {
        return name();
    }

    public String getValue() {
        return name();
    }
}
