package com.melmetra.sdnitrr.view.attendanceview;

import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;

/**
 * The notice and news screens, as AttendancePresenter drives them. showNoticeDialog and
 * refreshNotices show and hide the progress; showNotificationDialog tells the session has expired.
 */
public interface AttendanceDetailView {

    void onNoticesLoaded(NotificationsResponse response);

    void onNotificationsLoaded(NoticeListResponse response);

    void showNoticeDialog();

    void refreshNotices();

    void showNotificationDialog();
}
