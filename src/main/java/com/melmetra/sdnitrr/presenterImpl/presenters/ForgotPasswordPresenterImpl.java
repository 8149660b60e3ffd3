/*
 * Sends a parent's user name and date of birth to the password service and shows its reply. No
 * session headers are sent, and the constructor wires the service back to this presenter, so
 * results arrive through showLoading, showError and onSuccess.
 */
package com.melmetra.sdnitrr.presenterImpl.presenters;

import com.melmetra.sdnitrr.presenter.contract.ForgotPasswordPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.service.NoticeService;
import com.melmetra.sdnitrr.serviceImpl.NoticeServiceImpl;
import com.melmetra.sdnitrr.view.contract.ForgotPasswordView;

/**
 * Asks the server to send a parent's password, and shows its answer.
 */
public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter, com.melmetra.sdnitrr.presenter.overallpresenter.ForgotPasswordPresenter {

    private final ForgotPasswordView view;
    private final NoticeService service;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view) {
        this.view = view;
        this.service = new NoticeServiceImpl(this);
    }

    @Override
    public void forgotPassword(String userName, String dob) {
        service.requestParentPassword(userName, dob);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        // Every error, whatever its code, is shown as the response's message; there is no
        // session-expiry branch here.
        view.showError(response.getMessage());
    }

    @Override
    public void onSuccess(BaseResponse response) {
        view.hideProgress();
        // A null body goes to onEmptyCallback, kept apart from a reply that carries a message.
        if (response == null) {
            view.onEmptyCallback();
        } else {
            view.showMessage(response.getMessage());
        }
    }
}
