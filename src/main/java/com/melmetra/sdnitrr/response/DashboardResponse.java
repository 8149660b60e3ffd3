/*
 * Dashboard payload pairing a list of graded courses with one StudentDashboardInfo under keys that
 * start with an underscore; it does not extend BaseResponse, so it carries no error flag or
 * message.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DashboardResponse implements Serializable {
    @SerializedName("_ExamDashboard")
    public List<CourseGrade> examDashboard;
    @SerializedName("_DashboardInfo")
    public StudentDashboardInfo dashboardInfo;

    public StudentDashboardInfo getDashboardInfo() {
        return dashboardInfo;
    }

    public List<CourseGrade> getExamDashboard() {
        return examDashboard;
    }
}
