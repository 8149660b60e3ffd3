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
        this.service = new NotificationServiceImpl(this);
    }

    public AttendancePresenter(AttendanceDetailView view) {
        this.view = view;
        this.service = new NotificationServiceImpl(this);
    }

    public void fetchById(int uaNo, String fcmToken) {
        service.saveFcmId(UserSession.headers(), uaNo, fcmToken);
    }

    @Override
    public void fetchByRange(int uaNo, int max, int part) {
        service.loadAttendance(UserSession.headers(), uaNo, max, part);
    }

    @Override
    public void fetchByName(String uaType) {
        service.loadReport(UserSession.headers(), uaType);
    }

    @Override
    public void showLoading() {
        view.showNoticeDialog();
    }

    @Override
    public void onError(BaseResponse response) {
        view.refreshNotices();
    }

    @Override
    public void onAttendanceLoaded(NotificationsResponse response) {
        view.refreshNotices();
        view.onNoticesLoaded(response);
    }

    @Override
    public void onNoticeLoaded(NoticeListResponse response) {
        view.refreshNotices();
        view.onNotificationsLoaded(response);
    }
}
