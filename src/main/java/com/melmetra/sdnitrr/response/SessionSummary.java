/*
 * Session summary with number, name, student count and start and end dates as public string
 * fields.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class SessionSummary {
    @SerializedName("SessionNo") public String sessionNo;
    /**
     * The keys "SessioName" and "SessioEndDate" are matched exactly as written, so these fields
     * stay null if the JSON spells them any other way.
     */
    @SerializedName("SessioName") public String sessionName;

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getStudentCount() {
        return studentCount;
    }

    @SerializedName("StudentCount") public String studentCount;
    @SerializedName("SessionStartDate") public String sessionStartDate;
    @SerializedName("SessioEndDate") public String sessionEndDate;
}
