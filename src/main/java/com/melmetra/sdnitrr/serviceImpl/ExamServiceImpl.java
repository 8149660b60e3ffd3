package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.ItemService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ItemContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a TeachingPlanResponse for a session and a category.
 */
public class ExamServiceImpl implements ItemService {

    ItemContract view;

    public ExamServiceImpl(ItemContract view) {
        this.view = view;
    }

    @Override
    public void loadExam(Map<String, String> headers, String session, String category) {
        view.showLoading();
        Call<TeachingPlanResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStudentTeachingPlan(session, category);
        call.enqueue(new Callback<TeachingPlanResponse>() {
            @Override
            public void onFailure(Call<TeachingPlanResponse> call, Throwable t) {
                // A transport failure has no HTTP status, so a fixed 500 is reported.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<TeachingPlanResponse> call, Response<TeachingPlanResponse> response) {
                // Only exactly 200 is success. Other 2xx codes are parsed as an error body.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onTeachingPlanLoaded(response.body());
                } else {
                    BaseResponse baseResponse = ResponseHelper.parseErrorBody(response);
                    view.showError(response.code(), baseResponse);
                }
            }
        });
    }

}
