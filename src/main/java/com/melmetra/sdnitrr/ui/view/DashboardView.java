/*
 * Progress, error and session-expiry calls are shared by the dashboard and student information
 * requests; only showDashboard and showStudentInfo tell the two apart.
 */
package com.melmetra.sdnitrr.ui.view;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.StudentProfileResponse;

/**
 * A screen showing a student's dashboard or personal information, as ReportPresenter drives it.
 */
public interface DashboardView {

    void showProgress();

    void hideProgress();

    void onError(BaseResponse response);

    void showStudentInfo(StudentProfileResponse response);

    void onSessionExpired();

    void showDashboard(DashboardResponse response);
}
