/*
 * Fetches a student's registered courses and reports the outcome to a ResultContract view. The
 * call is built first, then showLoading fires and the request is enqueued. The asynchronous
 * callback ends in onRegistrationLoaded for any 2xx status, or in showError with the status, or
 * with 500 when no response arrived.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.ResultService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ResultContract;
import com.melmetra.sdnitrr.response.CourseRegistrationResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads course registration data for a registration number through a ResultContract view.
 */
public class CourseServiceImpl implements ResultService {

    private ResultContract view;

    public CourseServiceImpl(ResultContract view) {
        this.view = view;
    }

    @Override
    public void loadRegisteredCourses(Map<String,String> headers, String regNo, String uaType) {
        Call<CourseRegistrationResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getRegisteredCourses(regNo);

        // showLoading comes after the call is built, so an exception while building the client or
        // proxy would be thrown before the view shows loading.
        view.showLoading();
        call.enqueue(new Callback<CourseRegistrationResponse>() {
            @Override
            public void onFailure(Call<CourseRegistrationResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<CourseRegistrationResponse> call, Response<CourseRegistrationResponse> response) {
                if (response.isSuccessful()) {
                    view.onRegistrationLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
