/*
 * Tag passed back with an attendance result, so one callback can route overall, course and
 * by-subject answers.
 */
package com.melmetra.sdnitrr.util;

/**
 * Tells which attendance request a result answers.
 */
public enum RequestType {
    OVERALL_ATTENDANCE,
    COURSE,
    ATTENDANCE_BY_SUB
}
