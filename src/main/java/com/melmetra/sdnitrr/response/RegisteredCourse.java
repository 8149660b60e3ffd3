/*
 * One row of the registration list, with subject, semester and course identifiers plus the
 * Register and Accepted values as the server sent them.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

/*
 * DTO for a course registration item.
 */
public class RegisteredCourse {

    public String getAccepted() {
        return accepted;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getRegister() {
        return register;
    }

    public String getSemesterName(){
        return semesterName;
    }

    public String getSubName() {
        return subName;
    }

    public String getCcode() {
        return ccode;
    }

    @SerializedName("SubName")
    String subName;

    @SerializedName("RegNo")
    String regNo;

    @SerializedName("SemesterNo")
    String semesterNo;

    @SerializedName("SemesterName")
    String semesterName;

    @SerializedName("CourseName")
    String courseName;

    @SerializedName("SubId")
    String subId;

    @SerializedName("Ccode")
    String ccode;

    /**
     * Register and Accepted are strings, not booleans, so a JSON true arrives as "true" and a
     * number such as 1 as "1"; callers must compare against that exact text.
     */
    @SerializedName("Register")
    String register;

    @SerializedName("Accepted")
    String accepted;
}
