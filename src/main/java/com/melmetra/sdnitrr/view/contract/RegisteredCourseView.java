/*
 * Receives the registered courses as a list. Server errors arrive with their parsed body through
 * onError, and an expired session arrives through showSessionExpired.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.RegisteredCourse;

import java.util.List;

/**
 * The registered courses screen, as ResultPresenter drives it.
 */
public interface RegisteredCourseView {

    void showRegisteredCourses(List<RegisteredCourse> registeredCourses);

    void onError(BaseResponse response);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
