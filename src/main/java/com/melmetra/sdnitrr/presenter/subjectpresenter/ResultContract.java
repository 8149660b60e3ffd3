/*
 * Callbacks for a registered courses request: showLoading, then showError with a code or
 * onRegistrationLoaded.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseRegistrationResponse;

/**
 * Registered course results from CourseServiceImpl.
 */
public interface ResultContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onRegistrationLoaded(CourseRegistrationResponse response);
}
