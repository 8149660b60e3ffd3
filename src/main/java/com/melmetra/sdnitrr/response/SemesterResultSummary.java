/*
 * Per-semester result figures: marks obtained and out of, registered, earned and cumulative
 * credits, SGPA, CGPA and EGP values, result text and date. The fields are public, some also have
 * getters, and every number is held as a string.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class SemesterResultSummary {
    @SerializedName("MarkObt") public String markObt;
    @SerializedName("OutOf") public String outOf;
    @SerializedName("SemesterNo") public String semesterNo;
    @SerializedName("RegCredit") public String regCredit;
    @SerializedName("EarnCredit") public String earnCredit;
    @SerializedName("CummuCredit") public String cummuCredit;
    @SerializedName("Result") public String result;
    /**
     * Sgpa and Cgpa hold the server's text, so a JSON 8.25 becomes "8.25"; Double.parseDouble is
     * needed before comparing or averaging, and it throws on a null or empty value.
     */
    @SerializedName("Sgpa") public String sgpa;
    @SerializedName("Cgpa") public String cgpa;
    @SerializedName("Egp") public String egp;
    @SerializedName("CummuEgp") public String cummuEgp;
    @SerializedName("SessionNo") public String sessionNo;
    @SerializedName("ResultDate") public String resultDate;
    @SerializedName("SemesterName") public String semesterName;

    public String getCgpa() {
        return cgpa;
    }

    public String getCummuCredit() {
        return cummuCredit;
    }

    public String getCummuEgp() {
        return cummuEgp;
    }

    public String getEarnCredit() {
        return earnCredit;
    }

    public String getEgp() {
        return egp;
    }

    public String getResultDate() {
        return resultDate;
    }

    public String getSemesterNo() {
        return semesterNo;
    }

    public String getSgpa() {
        return sgpa;
    }

}
