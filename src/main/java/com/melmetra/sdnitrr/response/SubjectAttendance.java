/*
 * One subject's attendance row decoded by Gson: course number and name, class, present and absent
 * counts, a name, and a percentage. The percentage is read from JSON, not derived here from
 * present and totalClass.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class SubjectAttendance {

    @SerializedName("CourseNo")
    private String courseNo;

    @SerializedName("Course_Name")
    private String courseName;

    /**
     * The counts are int, so missing keys read as 0.
     */
    @SerializedName("Total_Class")
    private int totalClass;

    @SerializedName("Present")
    private int present;

    @SerializedName("Absent")
    private int absent;

    @SerializedName("UaName")
    private String uaName;

    @SerializedName("Percentage")
    private float percentage;

    public int getAbsent() {
        return absent;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getUaName() {
        return uaName;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getPresent() {
        return present;
    }

    public int getTotalClass() {
        return totalClass;
    }
}
