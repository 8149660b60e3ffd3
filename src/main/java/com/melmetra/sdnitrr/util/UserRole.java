/*
 * Maps each user type to the numeric code the server uses. The codes have gaps, so matching must
 * go through getValue or getCode and never through ordinal.
 */
package com.melmetra.sdnitrr.util;

/**
 * User types as the server sends them in UaType. The codes are those DrawerConfigurator picks the
 * drawer menu by: parents get the student menu, staff the non-teaching one.
 */
public enum UserRole {
    ADMIN(1),
    STUDENT(2),
    FACULTY(3),
    STAFF(4),
    PARENTS(9),
    MOTHER(11);

    /**
     * Shared by getValue and getCode, which both return it unchanged.
     */
    private final int value;

    UserRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The same code as getValue.
     */
    public int getCode() {
        return value;
    }
}
