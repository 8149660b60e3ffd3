/*
 * Changes a student's or a parent's password and reports the server's BaseResponse to a
 * RecordContract view. Both methods build the client before showing loading, then enqueue a form
 * post of the id, the current password and the new password. A 2xx reply goes to onSuccess and
 * anything else to onError.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.RecordContract;
import com.melmetra.sdnitrr.service.PasswordService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordServiceImpl implements PasswordService {

    private RecordContract view;

    public PasswordServiceImpl(RecordContract view) {
        this.view = view;
    }

    @Override
    public void changePassword(Map<String, String> headers, String regNo, String current, String newPassword) {
        ApiService api = ApiClient.createRetrofit(headers).create(ApiService.class);
        view.showLoading();
        Call<BaseResponse> call = api.changePassword(regNo, current, newPassword);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                // Without an HTTP reply, code 500 and ResponseHelper's fixed message are reported.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void changeParentPassword(Map<String, String> headers, String regNo, String current, String newPassword) {
        // Passes null instead of headers, so this request uses the client without the header
        // interceptor, and the headers argument is not used.
        ApiService api = ApiClient.createRetrofit(null).create(ApiService.class);
        view.showLoading();
        Call<BaseResponse> call = api.changeParentPassword(regNo, current, newPassword);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    // The error body is converted with the shared Retrofit instance, which the
                    // createRetrofit(null) call above also set.
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
