/*
 * Student identity block (name, registration number, semester, roll number, branch) embedded in
 * fee and result replies; client code can also set the name and registration number.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentInfo implements Serializable {
    @SerializedName("StudentName")
    private String studentName;

    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("Semester")
    private String semester;

    /**
     * Any of these fields stays null when its key is absent, so display code needs null checks.
     */
    @SerializedName("RollNo")
    private String rollNo;

    @SerializedName("Branch")
    private String branch;

    public String getBranch() {
        return branch;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getSemester() {
        return semester;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
