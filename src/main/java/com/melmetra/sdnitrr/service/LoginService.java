/*
 * Neither call takes session headers; LoginPresenterImpl uses loginWithCredentials for sign-in and
 * loginChild for a chosen child.
 */
package com.melmetra.sdnitrr.service;

/**
 * Sign-in calls; implemented by LoginServiceImpl.
 */
public interface LoginService {

    void loginWithCredentials(String regdNumber, String password);

    void loginChild(String regNo);
}
