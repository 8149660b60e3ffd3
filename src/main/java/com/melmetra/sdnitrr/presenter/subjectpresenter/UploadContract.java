/*
 * Callbacks for a result list and a result report; the report arrives as a raw OkHttp
 * ResponseBody, unparsed, and showError gets no status code.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentResultsResponse;

import okhttp3.ResponseBody;

/**
 * Result list and result report results from PaymentServiceImpl.
 */
public interface UploadContract {

    void showLoading();

    void showError(BaseResponse response);

    void onResultReportLoaded(ResponseBody body);

    void onStudentResultsLoaded(StudentResultsResponse response);
}
