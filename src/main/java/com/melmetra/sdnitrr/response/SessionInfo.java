/*
 * Academic session entry pairing a session number and name with a semester number and name and a
 * previous-status value; setters on all five fields let client code build entries as well as read
 * them from JSON.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("SessionName")
    String sessionName;

    @SerializedName("SessionNo")
    String sessionNo;

    @SerializedName("SemesterNo")
    String semesterNo;

    @SerializedName("SemesterName")
    String semesterName;

    /**
     * Kept as sent; a missing key leaves it null, so a null check belongs before any comparison.
     */
    @SerializedName("PreviousStatus")
    String previousStatus;

    public String getPreviousStatus() {
        return previousStatus;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterNo(String semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }
}
