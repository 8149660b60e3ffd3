/*
 * Loads the admin dashboard and hands it to the dashboard screen. fetchSessions sends the request
 * with only the session headers; the service built in the constructor calls back into this
 * presenter, which hides loading on every result and passes the StudentCountResponse on unchanged.
 */
package com.melmetra.sdnitrr.presenterimpl.overallimpl;

import com.melmetra.sdnitrr.presenter.overallpresenter.SessionListPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentCountResponse;
import com.melmetra.sdnitrr.service.SessionListService;
import com.melmetra.sdnitrr.serviceImpl.SessionServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.navigation.DashboardView;

/**
 * Loads the admin dashboard: the sessions and the student counts per branch.
 */
public class DashboardPresenter implements SessionListPresenter {

    private final DashboardView view;
    private final SessionListService service;

    public DashboardPresenter(DashboardView view) {
        this.view = view;
        this.service = new SessionServiceImpl(this);
    }

    public void fetchSessions() {
        service.getSessions(UserSession.headers());
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideLoading();
        // An expired-session code takes the session-expired path instead of showing the response
        // message.
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            view.showResponseMessage(response);
        }
    }

    @Override
    public void showSessions(StudentCountResponse response) {
        view.hideLoading();
        view.showDashboardData(response);
    }
}
