/*
 * Passes push-id, notice and news requests to NotificationServiceImpl, each with the session
 * headers. The service is built with this presenter as its listener, so showLoading, onError and
 * the loaded callbacks come back here. Each callback ends the progress, then forwards any data to
 * the detail view. The view field is set only by the AttendanceDetailView constructor.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;
import com.melmetra.sdnitrr.service.NotificationService;
import com.melmetra.sdnitrr.serviceImpl.NotificationServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.attendanceview.AttendanceDetailView;
import com.melmetra.sdnitrr.view.attendanceview.AttendanceView2;

/**
 * Registers the push id, and loads the notices and the news of a user type. The service reports
 * its errors without a status code, so an expired session cannot be told from another error.
 */
public class AttendancePresenter implements AttendanceContract {

    private AttendanceDetailView view;
    private final NotificationService service;

    /**
     * For the push id registration alone, which reports nothing back.
     */
    public AttendancePresenter(AttendanceView2 view) {
        // The view argument is not stored, so the view field stays null for this instance.
        this.service = new NotificationServiceImpl(this);
    }

    public AttendancePresenter(AttendanceDetailView view) {
        this.view = view;
        this.service = new NotificationServiceImpl(this);
    }

    public void saveFcmId(int uaNo, String fcmToken) {
        service.saveFcmId(UserSession.headers(), uaNo, fcmToken);
    }

    @Override
    public void fetchNotices(int uaNo, int max, int part) {
        // max and part go to the service unchanged; nothing here checks their range.
        service.loadNotices(UserSession.headers(), uaNo, max, part);
    }

    @Override
    public void fetchNoticeNews(String uaType) {
        service.loadNoticeNews(UserSession.headers(), uaType);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void onError(BaseResponse response) {
        // The response is dropped and only the progress ends, so the view shows no message for a
        // failed load.
        view.hideProgress();
    }

    @Override
    public void onNoticesLoaded(NotificationsResponse response) {
        view.hideProgress();
        view.onNoticesLoaded(response);
    }

    @Override
    public void onNoticeNewsLoaded(NoticeListResponse response) {
        view.hideProgress();
        // News reach the view through onNotificationsLoaded; notices reach it through
        // onNoticesLoaded.
        view.onNotificationsLoaded(response);
    }
}
