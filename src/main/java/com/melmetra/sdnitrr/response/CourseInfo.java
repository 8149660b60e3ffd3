/*
 * Course entry, the type of AppDataResponse's StudentCourse list, with getters and setters for all
 * four fields so client code can build or edit entries as well as read them from JSON.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseInfo implements Serializable {

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public String getSubId() {
        return subId;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * Declaration order does not matter to Gson, which matches each field by its SerializedName
     * key alone.
     */
    @SerializedName("CourseNo")
    private String courseNo;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("CourseCode")
    private String courseCode;
    @SerializedName("SubId")
    private String subId;
}
