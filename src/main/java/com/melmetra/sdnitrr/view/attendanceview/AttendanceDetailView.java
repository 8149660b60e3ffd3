/*
 * Callbacks for the notice and news screens; onNoticesLoaded receives a NotificationsResponse,
 * while onNotificationsLoaded receives a NoticeListResponse.
 */
package com.melmetra.sdnitrr.view.attendanceview;

import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;

/**
 * The notice and news screens, as AttendancePresenter drives them.
 */
public interface AttendanceDetailView {

    void onNoticesLoaded(NotificationsResponse response);

    void onNotificationsLoaded(NoticeListResponse response);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
