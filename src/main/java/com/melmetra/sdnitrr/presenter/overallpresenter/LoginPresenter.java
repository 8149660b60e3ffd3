/*
 * Callbacks for sign-in: loading, an error with its status code, and separate successes for a
 * credential sign-in and a child selection, both carrying AppDataResponse.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * Sign-in results from LoginServiceImpl.
 */
public interface LoginPresenter {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onLoginSuccess(AppDataResponse response);

    void onChildLoginSuccess(AppDataResponse response);
}
