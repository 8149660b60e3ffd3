/*
 * Read-only external-marks row for one course, delivered inside ResultResponse; totals, credits
 * and grade are all kept as strings.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class CourseMarks {

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCredits() {
        return credits;
    }

    public String getGrade() {
        return grade;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public String getTotalObtainMark() {
        return totalObtainMark;
    }

    @SerializedName("CourseCode")
    private String courseCode;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("Credits")
    private String credits;
    @SerializedName("Grade")
    private String grade;
    /**
     * Gson matches keys case-sensitively, so this field and the next are filled only from the
     * lower-case keys "totalMark" and "totalobtainmark", unlike the capitalised keys above.
     */
    @SerializedName("totalMark")
    private String totalMark;
    @SerializedName("totalobtainmark")
    private String totalObtainMark;
}
