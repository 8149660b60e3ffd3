/*
 * Fetches a student's exam data (external marks, internal marks and exam sessions) and sends every
 * success to FormContract.onResultLoaded with a tag naming the request. Each method enqueues one
 * request built from the caller's headers, and the view sees showLoading before the request is
 * enqueued. A 2xx status goes to onResultLoaded, other statuses go to showError with the code, and
 * failures without a response go to showError with 500. The three requests share one success
 * callback and one view, so running them together delivers results in arrival order, and only the
 * tag identifies each one.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.FormService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.FormContract;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.util.ReportInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the external marks, internal marks and exam session requests. All three report to the
 * same view callback, and the ReportInfo tag tells them apart.
 */
public class SessionServiceImpl2 implements FormService {

    /**
     * Every callback reads this field when it fires; the field is not final.
     */
    private FormContract view;

    public SessionServiceImpl2(FormContract view) {
        this.view = view;
    }

    @Override
    public void loadExternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo) {
        view.showLoading();
        // Here showLoading precedes building the call, whereas the internal-marks and session
        // loads build the call first.
        Call<ResultResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getExternalExams(regNo, sessionNo, semesterNo);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    // The EXTERNAL tag lets the view tell this result apart from the internal
                    // marks and the exam sessions.
                    view.onResultLoaded(ReportInfo.EXTERNAL, response.body());
                } else {
                    // Errors carry no ReportInfo tag, so the view receives the same showError
                    // shape from all three requests; e.g. a 401 from any of them arrives as 401.
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadInternalMarks(Map<String, String> headers, String regNo, String sessionNo, String semesterNo) {
        Call<ResultResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getInternalExams(regNo, sessionNo, semesterNo);
        view.showLoading();
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    // The result has the same ResultResponse type as the external marks, so only
                    // the INTERNAL tag lets the view route it.
                    view.onResultLoaded(ReportInfo.INTERNAL, response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadExamSessions(Map<String, String> headers, String regNo, String examType) {
        // This request takes an exam type instead of session and semester numbers, so it selects
        // different data from the two marks loads.
        Call<ResultResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getExamSession(regNo, examType);
        view.showLoading();
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                if (response.isSuccessful()) {
                    // The SESSION tag separates the exam sessions from both kinds of marks.
                    view.onResultLoaded(ReportInfo.SESSION, response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
