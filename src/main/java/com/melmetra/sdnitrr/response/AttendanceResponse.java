/*
 * Gson-decoded attendance reply that adds to BaseResponse the student info, a course list,
 * per-subject records, per-subject detail rows and an average. Any list whose key is absent stays
 * null rather than empty.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceResponse extends BaseResponse {

    @SerializedName("StudInfo")
    private StudentInfo studInfo;

    @SerializedName("StudentCourses")
    private List<CourseInfo> studentCourses;

    @SerializedName("AttendanceBySubject")
    private List<AttendanceRecord> attendanceBySubject;

    @SerializedName("AttendanceDetails")
    private List<SubjectAttendance> attendanceDetails;

    /**
     * Gson matches keys exactly and case-sensitively, so this annotation string must stay as
     * written for the average to be filled.
     */
    @SerializedName("avgrageAttendanceDetails")
    private AverageAttendance averageAttendance;

    public List<AttendanceRecord> getAttendanceBySubject() {
        return attendanceBySubject;
    }

    public List<SubjectAttendance> getAttendanceDetails() {
        return attendanceDetails;
    }

    public AverageAttendance getAverageAttendance() {
        return averageAttendance;
    }

    public List<CourseInfo> getStudentCourses() {
        return studentCourses;
    }

    public StudentInfo getStudInfo() {
        return studInfo;
    }
}
