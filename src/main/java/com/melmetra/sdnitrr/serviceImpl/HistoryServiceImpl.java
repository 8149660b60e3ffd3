package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.SummaryService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.SummaryContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a month, year and department listing and a single record detail. Both return
 * TeachingPlanResponse, and only the callback tells them apart.
 */
public class HistoryServiceImpl implements SummaryService {

    SummaryContract view;

    public HistoryServiceImpl(SummaryContract view) {
        this.view = view;
    }

    @Override
    public void loadHistory(Map<String, String> headers, String month, String year, String department) {
        view.showLoading();
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getFacultyTeachingPlan(month, year, department);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                // No HTTP status exists here, so a fixed 500 is passed.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                // Only exactly 200 is success. Any other code, 2xx included, goes through
                // parseErrorBody.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onHistoryLoaded(response.body());
                } else {
                    BaseResponse baseResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), baseResponse);
                }
            }
        });
    }

    @Override
    public void loadHistoryDetail(Map<String, String> headers, String recordId) {
        view.showLoading();
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getTeachingPlanSubjects(recordId);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Detail results go to onHistoryDetailLoaded, so they never mix with the
                    // listing. The same 200-only rule applies.
                    view.onHistoryDetailLoaded(response.body());
                } else {
                    BaseResponse baseResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), baseResponse);
                }
            }
        });
    }

}
