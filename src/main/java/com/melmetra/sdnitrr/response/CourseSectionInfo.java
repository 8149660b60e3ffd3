/*
 * Course-section record that Gson fills from seven keys, exposing course name and number and
 * section name and number through getters.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class CourseSectionInfo {

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    /**
     * Course and section numbers are strings, so a JSON number such as 12 is stored as "12" and
     * any comparison is textual.
     */
    @SerializedName("CourseNo")
    private String courseNo;
    @SerializedName("CourseCode")
    private String courseCode;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("SectionNo")
    private String sectionNo;
    @SerializedName("SectionName")
    private String sectionName;
    @SerializedName("SchemeNo")
    private String schemeNo;
    @SerializedName("SchemeName")
    private String schemeName;
}
