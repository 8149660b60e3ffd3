/*
 * Requests exam analytics for one registration number and passes the ResultResponse to an
 * ExamAnalyticsPresenter. It shows loading, builds a Retrofit client from the headers and enqueues
 * the call, sending failures to onError as the other services do.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.ExamAnalyticsPresenter;
import com.melmetra.sdnitrr.service.ExamAnalyticsService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamAnalyticsServiceImpl implements ExamAnalyticsService {

    ExamAnalyticsPresenter view;

    public ExamAnalyticsServiceImpl(ExamAnalyticsPresenter view) {
        this.view = view;
    }

    @Override
    public void getExamAnalytics(Map<String, String> headers, String regNo) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<ResultResponse> call = api.getExamAnalytics(regNo);
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable throwable) {
                // Network or parse failures have no status, so a fixed code 500 is reported with
                // ResponseHelper's message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                // Requires status 200 in addition to response.isSuccessful(), which is stricter than
                // the other services. Anything else goes to onError with the parsed body.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.showAnalytics(response.body());
                } else {
                    // Example: a 404 arrives here with code 404, and so does a 201, which
                    // isSuccessful alone would have accepted.
                    BaseResponse error = ResponseHelper.parseErrorBody(response);
                    view.onError(response.code(), error);
                }
            }
        });
    }
}
