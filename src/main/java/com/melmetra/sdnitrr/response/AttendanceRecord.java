/*
 * Gson fills this from JSON through the SerializedName keys.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

/**
 * One lecture of a course and whether the student attended it. Status "1" is present, anything
 * else absent.
 */
public class AttendanceRecord {

    /**
     * Gson keys are case-sensitive, so the JSON must spell them "Date" and "Status".
     */
    @SerializedName("Date")
    private String date;

    /**
     * Kept as text, so the present check compares strings, not numbers.
     */
    @SerializedName("Status")
    private String status;

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
