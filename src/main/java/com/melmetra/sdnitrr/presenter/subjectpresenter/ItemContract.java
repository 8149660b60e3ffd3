/*
 * Callbacks for a student's teaching plan request: showLoading, then showError with a code or
 * onTeachingPlanLoaded.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

/**
 * Student teaching plan results from ExamServiceImpl.
 */
public interface ItemContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onTeachingPlanLoaded(TeachingPlanResponse response);
}
