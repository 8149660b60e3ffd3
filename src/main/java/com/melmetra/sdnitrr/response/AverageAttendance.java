package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

/**
 * Type of the averageAttendance field in AttendanceResponse.
 */
public class AverageAttendance {
    @SerializedName("Average")
    private String average;

    public String getAverage() {
        return average;
    }
}
