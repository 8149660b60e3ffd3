/*
 * Sends result and report requests to PaymentServiceImpl, which calls back here. Results go to
 * showResults, and the report body goes to downloadPdf. Every error only hides the progress and
 * hands the response to the view.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.UploadContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentResultsResponse;
import com.melmetra.sdnitrr.service.UploadService;
import com.melmetra.sdnitrr.serviceImpl.PaymentServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.student.ResultView;

import okhttp3.ResponseBody;

/**
 * Loads a student's results and downloads the report of one. The service reports its errors
 * without a status code, so an expired session cannot be told from another error.
 */
public class UploadPresenter implements UploadContract {

    private final ResultView view;
    private final UploadService service;

    public UploadPresenter(ResultView view) {
        this.view = view;
        // The service gets this presenter so that its results reach the callbacks below.
        this.service = new PaymentServiceImpl(this);
    }

    /**
     * Loads the results.
     */
    public void fetchResults(String regNo) {
        service.loadStudentResults(UserSession.headers(), regNo);
    }

    /**
     * Downloads the report of one result.
     */
    public void fetchResultReport(String sessionNo, String schemeNo, String semesterNo, String idNo,
                                  String collegeCode, String degreeNo, String branchNo) {
        // The seven identifiers are passed in this order, which must match the service's parameter
        // order.
        service.loadResultReport(UserSession.headers(), sessionNo, schemeNo, semesterNo, idNo, collegeCode, degreeNo, branchNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(BaseResponse response) {
        view.hideProgress();
        view.onError(response);
    }

    /**
     * The progress stays up while the view writes the report; downloadPdf hides it.
     */
    @Override
    public void onResultReportLoaded(ResponseBody body) {
        view.downloadPdf(body);
    }

    @Override
    public void onStudentResultsLoaded(StudentResultsResponse response) {
        view.hideProgress();
        // The full response is passed on, and null is not filtered here.
        view.showResults(response);
    }
}
