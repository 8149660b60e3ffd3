/*
 * One attendance row whose date and in/out times stay as the raw strings sent by the server, so
 * any parsing or time arithmetic falls to the caller.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class AttendanceLog {
    @SerializedName("UserId")
    private String userId;

    @SerializedName("Date")
    private String date;

    @SerializedName("InTime")
    private String inTime;

    @SerializedName("OutTime")
    private String outTime;

    public String getDate() {
        return date;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
