/*
 * Combines the registration request with its callbacks; showError takes no status code, so an
 * implementer cannot tell an expired session from another error.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LoginResponse;

/**
 * Parent registration results from ResultServiceImpl, and the request the registration screen
 * makes.
 */
public interface RegisterPresenter {

    void showLoading();

    void showError(BaseResponse response);

    void onSuccess(LoginResponse response);

    void register(String mobileNo, String dob);
}
