/*
 * Errors and informational messages arrive through separate plain-text callbacks; onEmptyCallback
 * carries no data.
 */
package com.melmetra.sdnitrr.view.contract;

/**
 * The forgot-password screen, as ForgotPasswordPresenterImpl drives it.
 */
public interface ForgotPasswordView {

    void showError(String message);

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void onEmptyCallback();
}
