/*
 * Authenticates users against the remote API and reports to a LoginPresenter. Both entry points
 * call showLoading, build a client with a null headers argument and enqueue one request. Each
 * accepts only status 200 as success: any other status goes to showError with its code, and a
 * failed request reports 500. The credential path sends a registration number and password to
 * authenticate, while the child path sends only a registration number to getStudentSessionInfo.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.LoginService;
import com.melmetra.sdnitrr.presenter.overallpresenter.LoginPresenter;
import com.melmetra.sdnitrr.response.AppDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs both credential login and child login. Both deliver an AppDataResponse but to different
 * success callbacks, so the presenter knows which path succeeded.
 */
public class LoginServiceImpl implements LoginService {

    private final LoginPresenter view;

    public LoginServiceImpl(LoginPresenter view) {
        this.view = view;
    }

    @Override
    public void loginWithCredentials(String regdNumber, String password) {
        view.showLoading();
        // createRetrofit receives null here instead of a headers map, unlike the data loads in
        // this package, which pass the caller's headers.
        Call<AppDataResponse> call = ApiClient
                .createRetrofit(null)
                .create(ApiService.class)
                .authenticate(regdNumber,password);
        call.enqueue(new Callback<AppDataResponse>() {
            @Override
            public void onFailure(Call<AppDataResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AppDataResponse> call, Response<AppDataResponse> response) {
                // Exactly 200 is required, so a 201 carrying a body would still be routed to
                // showError.
                if (response.code() == 200 && response.isSuccessful()) {
                    System.out.println(" LoginServiceImpl getLogin Response Body " + response.body());
                    view.onLoginSuccess(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
    @Override
    public void loginChild(String regNo) {

        // No password is involved on this path; the registration number alone is sent.
        view.showLoading();
        Call<AppDataResponse> call = ApiClient
                .createRetrofit(null)
                .create(ApiService.class)
                .getStudentSessionInfo(regNo);
        call.enqueue(new Callback<AppDataResponse>() {
            @Override
            public void onFailure(Call<AppDataResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<AppDataResponse> call, Response<AppDataResponse> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    System.out.println(" LoginServiceImpl getLogin Response Body " + response.body());
                    // Child login reports through onChildLoginSuccess rather than onLoginSuccess.
                    view.onChildLoginSuccess(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }


}
