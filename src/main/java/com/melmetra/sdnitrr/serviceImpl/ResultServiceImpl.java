/*
 * Submits a parent's mobile number and date of birth to the remote API and reports to a
 * RegisterPresenter. The call is built before showLoading and then enqueued. The callback passes
 * the LoginResponse body to onSuccess for any 2xx status; otherwise it calls showError with only
 * the ResponseHelper result, never a status code.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.RegisterService;
import com.melmetra.sdnitrr.presenter.overallpresenter.RegisterPresenter;
import com.melmetra.sdnitrr.response.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks a parent's mobile number and date of birth for registration, built with null headers.
 */
public class ResultServiceImpl implements RegisterService {

    RegisterPresenter view;

    public ResultServiceImpl(RegisterPresenter view) {
        this.view = view;
    }

    @Override
    public void registerParent(String mobileNo, String dob) {
        Call<LoginResponse> call = ApiClient
                .createRetrofit(null)
                .create(ApiService.class)
                .parentRegister(mobileNo, dob);
        view.showLoading();
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                view.showError(ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // Any 2xx status counts here, so a 204 would pass a null body to onSuccess.
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    view.showError(ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
