package com.melmetra.sdnitrr.response;

/**
 * Type of the averageAttendance field in AttendanceResponse; it declares no fields.
 */
public class AverageAttendance {
    // Always throws a NullPointerException.
    public String getAverage() {
        throw null;
    }
}
