/*
 * One selectable branch entry decoded by Gson, pairing numeric college, course and branch ids with
 * their display names. It has getters only, so values come from the JSON alone.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class BranchOption {

    /**
     * The id fields are int, so a missing key yields 0 rather than null.
     */
    @SerializedName("CollegeId")
    private int collegeId;

    @SerializedName("CourseNo")
    private int courseNo;

    @SerializedName("BranchNo")
    private int branchNo;

    @SerializedName("CollegeName")
    private String collegeName;

    @SerializedName("CourseName")
    private String courseName;

    @SerializedName("BranchName")
    private String branchName;

    public String getBranchName() {
        return branchName;
    }

    public int getBranchNo() {
        return branchNo;
    }

    public int getCollegeId() {
        return collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getCourseNo() {
        return courseNo;
    }
}
