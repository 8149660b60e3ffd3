/*
 * ForgotPasswordPresenterImpl calls this without session headers.
 */
package com.melmetra.sdnitrr.service;

/**
 * Forgot-password request; implemented by NoticeServiceImpl.
 */
public interface NoticeService {

    void requestParentPassword(String userName, String dob);
}
