/*
 * Selection criteria written to JSON with capitalized keys. Only uaType, branchNo, collegeNo,
 * semesterNo and courseNo can be set from outside.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class UserSelectionRequest {

    @SerializedName("UaType")
    private int uaType;

    @SerializedName("BranchNo")
    private int branchNo;

    @SerializedName("CollegeNo")
    private int collegeNo;

    /**
     * Gson writes primitive ints even when left at 0, so unset fields such as SchemeNo, SectionNo,
     * BloodGroupNo, GenderNo and ToUserNo are sent as 0 rather than omitted.
     */
    @SerializedName("SchemeNo")
    private int schemeNo;

    @SerializedName("SemesterNo")
    private int semesterNo;

    @SerializedName("SectionNo")
    private int sectionNo;

    @SerializedName("CourseNo")
    private int courseNo;

    @SerializedName("BloodGroupNo")
    private int bloodGroupNo;

    @SerializedName("GenderNo")
    private int genderNo;

    @SerializedName("ToUserNo")
    private int toUserNo;

    public void setBranchNo(int branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollegeNo(int collegeNo) {
        this.collegeNo = collegeNo;
    }

    public void setCourseNo(int courseNo) {
        this.courseNo = courseNo;
    }

    public void setSemesterNo(int semesterNo) {
        this.semesterNo = semesterNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }
}
