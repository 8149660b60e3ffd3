/*
 * Has two message paths: showMessage takes plain text, while onPasswordChanged receives the
 * server's parsed answer to the change.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * A change-password screen, as RecordPresenter drives it.
 */
public interface ChangePasswordView {

    void showMessage(String message);

    void onPasswordChanged(BaseResponse response);

    void showLoading();

    void hideLoading();

    void showSessionExpired();
}
