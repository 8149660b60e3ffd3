/*
 * One exam slot for a student: course, date, start and end times, scheme and semester, plus
 * session, slot and branch details held as public fields. Dates and times stay as server strings,
 * so ordering or duration math needs parsing by the caller.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class ExamScheduleEntry {

    public String getCourseName() {
        return courseName;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getRollno() {
        return rollno;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getSemFullName() {
        return semFullName;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    /**
     * Keys are upper-case except "Rollno"; Gson matches them case-sensitively, so a key sent in
     * different casing leaves its field null.
     */
    @SerializedName("COURSE_NAME") public String courseName;
    @SerializedName("EXAMDATE") public String examDate;
    @SerializedName("Rollno") public String rollno;
    @SerializedName("SCHEMENAME") public String schemeName;
    @SerializedName("SEMFULLNAME") public String semFullName;
    @SerializedName("EXAMTYPE") public String examType;
    @SerializedName("TIMEFROM") public String timeFrom;
    @SerializedName("TIMETO") public String timeTo;

    @SerializedName("EXDTNO") public String exdtNo;
    @SerializedName("SESSIONNO") public String sessionNo;
    @SerializedName("SESSION_NAME") public String sessionName;
    @SerializedName("SLOTNAME") public String slotName;
    @SerializedName("BRANCHLONGNAME") public String branchLongName;
}
