/*
 * Sends dashboard and personal-information requests to AttendanceServiceImpl2 with the session
 * headers, and routes both results and errors to the dashboard view. Each result callback hides
 * the progress before handing its response on. An error either signals an expired session or
 * passes the response to onError. The class fills the imported request contract and the callback
 * contract named in full.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.contract.presenter.ReportContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DashboardResponse;
import com.melmetra.sdnitrr.response.StudentProfileResponse;
import com.melmetra.sdnitrr.service.AttendanceService;
import com.melmetra.sdnitrr.serviceImpl.AttendanceServiceImpl2;
import com.melmetra.sdnitrr.ui.view.DashboardView;
import com.melmetra.sdnitrr.util.UserSession;

/**
 * Loads a student's dashboard or personal information.
 */
public class ReportPresenter implements ReportContract, com.melmetra.sdnitrr.presenter.subjectpresenter.ReportContract {

    private final DashboardView view;
    private final AttendanceService service;

    public ReportPresenter(DashboardView view) {
        this.view = view;
        this.service = new AttendanceServiceImpl2(this);
    }

    /**
     * Loads the dashboard.
     */
    public void fetchDashboard(String regNo) {
        service.loadStudentDashboard(UserSession.headers(), regNo);
    }

    /**
     * Loads the personal information.
     */
    @Override
    public void fetchStudentInfo(String regNo) {
        // The result comes back through onProfileLoaded, not onDashboardLoaded.
        service.loadStudentInfo(UserSession.headers(), regNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.onSessionExpired();
        } else {
            // The response is passed unread, so its message is left for the view to pick.
            view.onError(response);
        }
    }

    @Override
    public void onDashboardLoaded(DashboardResponse response) {
        view.hideProgress();
        view.showDashboard(response);
    }

    @Override
    public void onProfileLoaded(StudentProfileResponse response) {
        view.hideProgress();
        // Both requests end on the same view, through different display methods.
        view.showStudentInfo(response);
    }
}
