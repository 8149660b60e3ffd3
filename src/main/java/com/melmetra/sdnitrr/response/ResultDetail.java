/*
 * Result summary for one semester and session of a student: identifiers for student, degree,
 * branch, scheme and college, semester and session numbers, marks totals, credits, declaration
 * status, remark and a pass/fail value. Everything arrives as a string except the withheld flag.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

/*
 * DTO representing a single result item.
 */
public class ResultDetail {

    public String getBranchNo() {
        return branchNo;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getDegreeNo() {
        return degreeNo;
    }

    public String getIdno() {
        return idno;
    }

    public String getPassFail() {
        return passFail;
    }

    public String getSchemeNo() {
        return schemeNo;
    }

    public String getSemester() {
        return semester;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSession() {
        return session;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public boolean isWithheldStatus() {
        return withheldStatus;
    }

    @SerializedName("SESSION")
    private String session;

    @SerializedName("SCHEME_NAME")
    private String schemeName;

    @SerializedName("TOTAL_SUBJ_REGD")
    private String totalSubjRegd;

    @SerializedName("IDNO")
    private String idno;

    @SerializedName("SEMESTER")
    private String semester;

    @SerializedName("SEMESTERNO")
    private String semesterNo;

    @SerializedName("SESSIONNO")
    private String sessionNo;

    @SerializedName("SCHEMENO")
    private String schemeNo;

    @SerializedName("REMARK")
    private String remark;

    /**
     * Marks totals and credits are strings; Gson turns a JSON number such as 412.5 into "412.5",
     * so sums or ratios require parsing first.
     */
    @SerializedName("TOTAL_MARKS")
    private String totalMarks;

    @SerializedName("OUTOFMARKS")
    private String outOfMarks;

    @SerializedName("PASSFAIL")
    private String passFail;

    @SerializedName("RES_DECL_STATUS")
    private String resDeclStatus;

    @SerializedName("EARN_CREDITS")
    private String earnCredits;

    @SerializedName("COLLEGE_CODE")
    private String collegeCode;

    @SerializedName("DEGREENO")
    private String degreeNo;

    @SerializedName("BRANCHNO")
    private String branchNo;

    /**
     * The only primitive here, so an absent WITHHELD_STATUS and an explicit false both read as
     * false and cannot be told apart.
     */
    @SerializedName("WITHHELD_STATUS")
    private boolean withheldStatus;
}
