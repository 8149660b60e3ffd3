/*
 * Offers only loading and session-expiry callbacks; no result of the push-id registration comes
 * back through it.
 */
package com.melmetra.sdnitrr.view.attendanceview;

/**
 * The main screen, which has AttendancePresenter register its push id with the server.
 */
public interface AttendanceView2 {

    void showLoading();

    void hideLoading();

    void showSessionExpired();
}
