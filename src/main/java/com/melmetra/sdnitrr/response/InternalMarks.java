/*
 * Internal-assessment row for one course with a maximum and an obtained value for each of three
 * parts, S1 to S3, all held as strings.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class InternalMarks {

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getS1Max() {
        return s1Max;
    }

    public String getS1Obt() {
        return s1Obt;
    }

    public String getS2Max() {
        return s2Max;
    }

    public String getS2Obt() {
        return s2Obt;
    }

    public String getS3Max() {
        return s3Max;
    }

    public String getS3Obt() {
        return s3Obt;
    }

    @SerializedName("CourseCode")
    private String courseCode;
    @SerializedName("CourseName")
    private String courseName;
    /**
     * Gson writes a JSON number such as 18.5 here as "18.5", and an absent key leaves the field
     * null, so callers parsing these values must expect both.
     */
    @SerializedName("S1Max")
    private String s1Max;
    @SerializedName("S1Obt")
    private String s1Obt;
    @SerializedName("S2Max")
    private String s2Max;
    @SerializedName("S2Obt")
    private String s2Obt;
    @SerializedName("S3Max")
    private String s3Max;
    @SerializedName("S3Obt")
    private String s3Obt;
    @SerializedName("SubId")
    private String subId;
}
