/*
 * Loads teaching plan data for faculty and reports it to a SummaryContract view. Each method calls
 * showLoading, builds a client from the caller's headers and enqueues one request, and the
 * callback ends in a method-specific success call or in showError. Both methods accept only status
 * 200 as success, and transport failures report the code 500. The two loads share one view, so if
 * both run, their loading and error calls interleave in whatever order the responses arrive.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.SummaryService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.SummaryContract;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the teaching plan of one course and section, and the subjects a user has teaching plans
 * for. Both return TeachingPlanResponse, and only the callback tells them apart.
 */
public class HistoryServiceImpl implements SummaryService {

    /**
     * This field is package-private and not final, so it can be reassigned after construction, and
     * every callback reads its current value when it fires.
     */
    SummaryContract view;

    public HistoryServiceImpl(SummaryContract view) {
        this.view = view;
    }

    @Override
    public void loadFacultyTeachingPlan(Map<String, String> headers, String regNo, String courseNo, String sectionNo) {
        view.showLoading();
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getFacultyTeachingPlan(regNo, courseNo, sectionNo);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                // A 2xx status other than 200, e.g. 204, skips onFacultyTeachingPlanLoaded and
                // goes to showError with that code.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onFacultyTeachingPlanLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadTeachingPlanSubjects(Map<String, String> headers, String uaNo) {
        view.showLoading();
        // Only the UA number identifies this request; unlike the plan load, no course or section
        // is sent.
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getTeachingPlanSubjects(uaNo);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Subject results go to onTeachingPlanSubjectsLoaded, so they never mix with
                    // the plan. The same 200-only rule applies.
                    view.onTeachingPlanSubjectsLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

}
