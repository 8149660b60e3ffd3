/*
 * Student counts arrive in one StudentCountResponse. Any server message comes through
 * showResponseMessage with the parsed body, alongside the loading and session-expiry callbacks.
 */
package com.melmetra.sdnitrr.view.navigation;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentCountResponse;

/**
 * The admin dashboard of sessions and student counts, as DashboardPresenter drives it.
 */
public interface DashboardView {

    void showResponseMessage(BaseResponse response);

    void showDashboardData(StudentCountResponse response);

    void showLoading();

    void hideLoading();

    void showSessionExpired();
}
