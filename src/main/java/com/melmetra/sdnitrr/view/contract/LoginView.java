/*
 * Both success paths deliver an AppDataResponse, so the screen can tell a credential sign-in from
 * a child sign-in only by which method is called. Failures arrive through showLoginError.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * The sign-in screen, as LoginPresenterImpl drives it. onLoginResponse answers a sign-in with
 * credentials, onLoginSuccess the sign-in of a chosen child.
 */
public interface LoginView {

    void onLoginSuccess(AppDataResponse response);

    void showProgress();

    void hideProgress();

    void onEmptyCallback();

    void onLoginResponse(AppDataResponse response);

    void showLoginError(BaseResponse response);
}
