/*
 * Sends three attendance requests to AttendanceServiceImpl, each with the session headers, and
 * receives every result through showAttendance. All three answer with AttendanceResponse, so the
 * RequestType that the service passes tells the view which request a response belongs to. Errors
 * either signal an expired session or pass the response to the view.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subject.AttendanceBySubjectPresenter;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.service.SessionService;
import com.melmetra.sdnitrr.serviceImpl.AttendanceServiceImpl;
import com.melmetra.sdnitrr.util.RequestType;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.AttendanceView;

/**
 * Loads a student's attendance: overall, the course list, or one course in detail.
 */
public class SessionPresenter implements AttendanceBySubjectPresenter, com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceBySubjectPresenter {

    private final AttendanceView view;
    private final SessionService service;

    public SessionPresenter(AttendanceView view) {
        this.view = view;
        this.service = new AttendanceServiceImpl(this);
    }

    @Override
    public void fetchAttendanceBySubject(String regNo, String courseNo) {
        // Loads one course's attendance, and its result arrives through the shared showAttendance
        // callback.
        service.getAttendanceBySubject(UserSession.headers(), regNo, courseNo);
    }

    /**
     * Loads the courses the student's attendance is kept for.
     */
    public void fetchAttendanceByCourse(String regNo) {
        service.getAttendanceByCourse(UserSession.headers(), regNo);
    }

    /**
     * Loads the overall attendance.
     */
    public void fetchAttendance(String regNo) {
        service.getAttendance(UserSession.headers(), regNo);
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideLoading();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            view.showMessage(response);
        }
    }

    @Override
    public void showAttendance(RequestType requestType, AttendanceResponse response) {
        view.hideLoading();
        // requestType is passed on unchanged so the view can choose how to show the shared
        // response type.
        view.onDataLoaded(requestType, response);
    }
}
