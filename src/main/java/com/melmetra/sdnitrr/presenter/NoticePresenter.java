/*
 * Requests a leave balance for one id and year from FacultyLeaveServiceImpl and routes the
 * service's callbacks to the home view. A code that UserSession counts as expired goes to
 * onSessionExpired; any other error goes to the view with its code and response.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.NoticeContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;
import com.melmetra.sdnitrr.service.FacultyLeaveService;
import com.melmetra.sdnitrr.serviceImpl.FacultyLeaveServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.attendanceview.HomeView;

/**
 * Loads a staff member's leave balance for a year.
 */
public class NoticePresenter implements NoticeContract {

    private final HomeView view;
    private final FacultyLeaveService service;

    public NoticePresenter(HomeView view) {
        this.view = view;
        this.service = new FacultyLeaveServiceImpl(this);
    }

    public void fetchLeaveBalance(String idNo, String year) {
        // year is sent as the string given, with no format check here.
        service.getBalanceLeave(UserSession.headers(), idNo, year);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.onSessionExpired();
        } else {
            // The code is passed on as well, so the view can react to the specific failure.
            view.onLeaveBalanceError(code, response);
        }
    }

    @Override
    public void showBalanceLeave(LeaveBalanceResponse response) {
        view.hideProgress();
        view.showLeaveBalance(response);
    }
}
