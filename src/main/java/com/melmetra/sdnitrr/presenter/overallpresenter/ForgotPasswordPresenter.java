/*
 * Callbacks for a forgot-password request; success returns only a BaseResponse, with no extra
 * data.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * Forgot-password results from NoticeServiceImpl.
 */
public interface ForgotPasswordPresenter {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onSuccess(BaseResponse response);
}
