/*
 * The registration check answers with a LoginResponse through onRegistrationChecked; failures
 * arrive with the parsed server body through onError.
 */
package com.melmetra.sdnitrr.view.navigation;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LoginResponse;

/**
 * The parent registration screen, as RegisterPresenterImpl drives it.
 */
public interface RegisterView {

    void showProgress();

    void hideProgress();

    void onError(BaseResponse response);

    void onRegistrationChecked(LoginResponse response);
}
