/*
 * Callbacks for marks requests; onResultLoaded carries the ReportInfo along with the result, so
 * the receiver knows which report it answers.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.util.ReportInfo;

/**
 * Exam session and marks results from SessionServiceImpl2.
 */
public interface FormContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onResultLoaded(ReportInfo reportInfo, ResultResponse response);
}
