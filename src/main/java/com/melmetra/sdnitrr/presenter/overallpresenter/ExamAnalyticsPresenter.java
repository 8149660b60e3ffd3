/*
 * Callbacks for exam analytics: the start of loading, an error with its status code, and the
 * ResultResponse to display.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;

/**
 * Exam analytics results from ExamAnalyticsServiceImpl.
 */
public interface ExamAnalyticsPresenter {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showAnalytics(ResultResponse response);
}
