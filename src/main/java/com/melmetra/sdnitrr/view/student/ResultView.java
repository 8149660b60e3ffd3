/*
 * Results arrive parsed, while the report arrives as a raw OkHttp ResponseBody for downloadPdf to
 * write out; session expiry is reported through showSessionDialog.
 */
package com.melmetra.sdnitrr.view.student;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentResultsResponse;

import okhttp3.ResponseBody;

/**
 * The result download screen, as UploadPresenter drives it. downloadPdf gets the report's bytes
 * and hides the progress itself once they are written.
 */
public interface ResultView {

    void onError(BaseResponse response);

    void showResults(StudentResultsResponse response);

    void downloadPdf(ResponseBody pdfBody);

    void showProgress();

    void hideProgress();

    void showSessionDialog();
}
