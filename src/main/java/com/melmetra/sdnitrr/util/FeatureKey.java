/*
 * Maps each switchable drawer feature to the fixed numeric id the server uses for it.
 */
package com.melmetra.sdnitrr.util;

/**
 * Drawer features the server can switch on or off. The id is the Id of the server's Feature
 * entry, the key of the stored feature map.
 */
public enum FeatureKey {
    STUDENT_DETAIL(1),
    FEES_PAID(2),
    ATTENDANCE_BY_SUBJECT(3),
    PAYSLIP(4),
    EMPLOYEE_LOG(5),
    FACULTY_CLASS_SCHEDULE(6),
    ATTENDANCE(7),
    EXTERNAL_RESULT(8),
    INTERNAL_RESULT(9),
    CLASS_SCHEDULE(10),
    TEACHING_PLAN(11);

    /**
     * Ids run from 1 to 11, one more than each constant's ordinal, so lookups must use this field
     * and never ordinal().
     */
    private final int id;

    FeatureKey(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
