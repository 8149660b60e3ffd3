/*
 * Declares a password request keyed by user name and date of birth.
 */
package com.melmetra.sdnitrr.presenter.contract;

/**
 * Asks the server to send a parent's password.
 */
public interface ForgotPasswordPresenter {

    void forgotPassword(String userName, String dob);
}
