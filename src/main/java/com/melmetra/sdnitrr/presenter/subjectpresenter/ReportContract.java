/*
 * Callbacks for two requests that share one loader and one error path; onDashboardLoaded and
 * onProfileLoaded each answer one of them.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.StudentProfileResponse;

/**
 * Student dashboard and student information results from AttendanceServiceImpl2.
 */
public interface ReportContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onDashboardLoaded(DashboardResponse response);

    void onProfileLoaded(StudentProfileResponse response);
}
