/*
 * Fetches a student's teaching plan for one course and passes it to an ItemContract view. After
 * showLoading, a client built from the headers creates the request from the registration and
 * course numbers. The enqueued callback ends in onTeachingPlanLoaded or showError.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.ItemService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ItemContract;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a TeachingPlanResponse for a student and a course.
 */
public class ExamServiceImpl implements ItemService {

    ItemContract view;

    public ExamServiceImpl(ItemContract view) {
        this.view = view;
    }

    @Override
    public void loadStudentTeachingPlan(Map<String, String> headers, String regNo, String courseNo) {
        view.showLoading();
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentTeachingPlan(regNo, courseNo);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                // Only status 200 counts as success here: a 201 or 204 is also isSuccessful, yet
                // it falls to showError with that code and the result of parseErrorBody.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onTeachingPlanLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

}
