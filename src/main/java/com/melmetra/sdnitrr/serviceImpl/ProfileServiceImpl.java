/*
 * Loads the exam schedule for a registration number and reports it to a DetailContract view as a
 * ClassTimetableResponse. showLoading is called, a client built from the caller's headers enqueues
 * the request, and the callback ends in onTimetableLoaded for status 200 or in showError
 * otherwise.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.DetailService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.DetailContract;
import com.melmetra.sdnitrr.response.ClassTimetableResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileServiceImpl implements DetailService {

    DetailContract view;

    public ProfileServiceImpl(DetailContract view) {
        this.view = view;
    }

    @Override
    public void loadExamSchedule(Map<String, String> headers, String regdNumber) {
        view.showLoading();
        Call<ClassTimetableResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getExamSchedule(regdNumber);
        call.enqueue(new Callback<ClassTimetableResponse>() {
            @Override
            public void onFailure(Call<ClassTimetableResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<ClassTimetableResponse> call, Response<ClassTimetableResponse> response) {
                // Only exactly 200 passes: another 2xx such as 202 goes to showError with code
                // 202, and a failure with no response uses 500.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onTimetableLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }


}
