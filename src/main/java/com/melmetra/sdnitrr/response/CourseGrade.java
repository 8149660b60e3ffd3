/*
 * Graded course row, listed under DashboardResponse's exam entries; all five values stay strings,
 * including the grade point, so comparisons or sums need parsing first.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseGrade implements Serializable {

    public String getCourseName() {
        return courseName;
    }

    public String getGradePoint() {
        return gradePoint;
    }

    public String getSemester() {
        return semester;
    }

    @SerializedName("Ccode")
    String ccode;
    @SerializedName("CourseName")
    String courseName;
    @SerializedName("Grade")
    String grade;
    @SerializedName("GradePoint")
    String gradePoint;
    @SerializedName("Semester")
    String semester;
}
