/*
 * Declares two sign-in requests: one with credentials, and one choosing a parent's child by
 * registration number.
 */
package com.melmetra.sdnitrr.presenter.contract;

/**
 * Signs a user in with credentials, or a parent's chosen child by its registration number.
 */
public interface LoginPresenter {

    void login(String username, String password);

    void selectChild(String regNo);
}
