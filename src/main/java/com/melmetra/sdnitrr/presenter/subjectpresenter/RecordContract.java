/*
 * Callbacks for a password change: onSuccess gets the server's BaseResponse, and onError gets a
 * code along with it.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * Password change results from PasswordServiceImpl.
 */
public interface RecordContract {

    void showLoading();

    void onError(int code, BaseResponse response);

    void onSuccess(BaseResponse response);
}
