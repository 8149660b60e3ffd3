/*
 * Callback side of the admin dashboard load, implemented by DashboardPresenter: showLoading starts
 * it, then onError or showSessions ends it, and each of those two hides the loader.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentCountResponse;

/**
 * Admin dashboard session results from SessionServiceImpl.
 */
public interface SessionListPresenter {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showSessions(StudentCountResponse response);
}
