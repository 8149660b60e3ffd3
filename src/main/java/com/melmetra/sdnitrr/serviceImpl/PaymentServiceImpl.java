package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.UploadService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.UploadContract;
import com.melmetra.sdnitrr.response.StudentResultsResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a result report and a student's results. Both report to an UploadContract whose
 * showError takes no status code.
 */
public class PaymentServiceImpl implements UploadService {

    UploadContract view;

    public PaymentServiceImpl(UploadContract view) {
        this.view = view;
    }

    @Override
    public void loadResultReport(Map<String, String> headers, String sessionNo, String schemeNo, String semesterNo,
                                 String idNo, String collegeCode, String degree, String branch) {

        // The seven values go out by position as SESSIONNO, SCHEMENO, SEMESTERNO, IDNO,
        // COLLEGE_CODE, DEGREE and BRANCH.
        view.showLoading();
        Call<ResponseBody> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentResultReport(sessionNo, schemeNo, semesterNo, idNo, collegeCode, degree, branch);
        // The success body stays a raw ResponseBody; no model conversion happens before
        // onResultReportLoaded receives it.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showError(ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.onResultReportLoaded(response.body());
                } else {
                    // Only the parsed error body is forwarded; the HTTP status is not.
                    view.showError(ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadStudentResults(Map<String, String> headers, String regdNumber) {

        view.showLoading();
        Call<StudentResultsResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentResult(regdNumber);

        // Results arrive as a StudentResultsResponse through onStudentResultsLoaded.
        call.enqueue(new Callback<StudentResultsResponse>() {
            @Override
            public void onFailure(Call<StudentResultsResponse> call, Throwable t) {
                view.showError(ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<StudentResultsResponse> call, Response<StudentResultsResponse> response) {
                if (response.isSuccessful()) {
                    // Any 2xx code counts, so a 204 would pass null here.
                    view.onStudentResultsLoaded(response.body());
                } else {
                    view.showError(ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
