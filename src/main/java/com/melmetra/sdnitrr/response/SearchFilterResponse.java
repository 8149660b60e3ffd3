/*
 * Holds selection values for a search: names and numbers for college, branch, semester and degree,
 * a user type, and a Filter list of BranchOption entries. Gson fills it from JSON, and the setters
 * let code overwrite most scalar values afterwards.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFilterResponse extends BaseResponse{

    /**
     * Each name field and its number field are separate. For example, setBranch does not touch
     * branchNo, so callers must set both to keep them matching.
     */
    @SerializedName("branch")
    private String branch;

    @SerializedName("collegeNo")
    private int collegeNo;

    @SerializedName("branchNo")
    private int branchNo;

    @SerializedName("semesterNo")
    private int semesterNo;

    @SerializedName("degreeNo")
    private int degreeNo;

    @SerializedName("college")
    private String college;

    @SerializedName("semester")
    private String semester;

    @SerializedName("userType")
    private String userType;

    /**
     * Keys here are lower camel case except Filter, and Gson matching is case-sensitive, so uaType
     * will not pick up a UaType key.
     */
    @SerializedName("uaType")
    private int uaType;

    @SerializedName("gender")
    private String gender;

    /**
     * This list is null, not empty, when Filter is absent.
     */
    @SerializedName("Filter")
    private List<BranchOption> filter;

    public String getBranch() {
        return branch;
    }

    public int getBranchNo() {
        return branchNo;
    }

    public String getCollege() {
        return college;
    }

    public int getCollegeNo() {
        return collegeNo;
    }

    public int getDegreeNo() {
        return degreeNo;
    }

    public int getUaType() {
        return uaType;
    }

    public String getUserType() {
        return userType;
    }

    public String getSemester() {
        return semester;
    }

    public List<BranchOption> getFilter() {
        return filter;
    }

    public int getSemesterNo() {
        return semesterNo;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setBranchNo(int branchNo) {
        this.branchNo = branchNo;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCollegeNo(int collegeNo) {
        this.collegeNo = collegeNo;
    }

    public void setDegreeNo(int degreeNo) {
        this.degreeNo = degreeNo;
    }

    public void setSemesterNo(int semesterNo) {
        this.semesterNo = semesterNo;
    }
}
