/*
 * Fetches a student's average attendance and relays the answer to the attendance screen. The
 * presenter is both ends of the call: fetchAverageAttendance sends the request with the session
 * headers, and the service built in the constructor reports back through showLoading, onError and
 * showOverallAttendance. It implements two OverallAttendancePresenter interfaces from different
 * packages, one for each side.
 */
package com.melmetra.sdnitrr.presenterImpl.overall;

import com.melmetra.sdnitrr.presenter.overall.OverallAttendancePresenter;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.service.AverageAttendanceService;
import com.melmetra.sdnitrr.serviceImpl.AverageAttendanceServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.navigator.AttendanceNavigator;

/**
 * Loads a student's average attendance.
 */
public class OverallAttendancePresenterImpl implements OverallAttendancePresenter, com.melmetra.sdnitrr.presenter.overallpresenter.OverallAttendancePresenter {

    private final AttendanceNavigator view;
    private final AverageAttendanceService service;

    public OverallAttendancePresenterImpl(AttendanceNavigator view) {
        this.view = view;
        this.service = new AverageAttendanceServiceImpl(this);
    }

    @Override
    public void fetchAverageAttendance(String regNo) {
        service.getAverageAttendance(UserSession.headers(), regNo);
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        // Loading is hidden before either branch, so the spinner from showLoading does not outlive
        // a failed request.
        view.hideLoading();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            view.showMessage(response);
        }
    }

    @Override
    public void showOverallAttendance(AttendanceResponse response) {
        view.hideLoading();
        view.onSummary(response);
    }
}
