/*
 * Requests a parent's password from the remote API and reports to a ForgotPasswordPresenter. After
 * showLoading, a client built with null headers sends the user name to getParentPassword. The
 * enqueued callback calls onSuccess with the body for any 2xx status, showError with the status
 * otherwise, and showError with 500 when no response arrived.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.NoticeService;
import com.melmetra.sdnitrr.presenter.overallpresenter.ForgotPasswordPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeServiceImpl implements NoticeService {



    private final ForgotPasswordPresenter view;

    public NoticeServiceImpl(ForgotPasswordPresenter view) {
        this.view = view;
    }
    @Override
    public void requestParentPassword(String userName, String dob) {
        view.showLoading();
        Call<BaseResponse> call = ApiClient
                .createRetrofit(null)
                .create(ApiService.class)
                .getParentPassword(userName);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    // For example, a 404 reaches showError as 404 together with the parsed error
                    // body.
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
