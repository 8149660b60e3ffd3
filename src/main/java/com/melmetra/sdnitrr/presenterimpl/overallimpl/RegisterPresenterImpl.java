/*
 * Sends a parent's mobile number and date of birth for registration, without session headers, and
 * relays the service's callbacks to the registration screen. The service is built with this
 * presenter as its callback.
 */
package com.melmetra.sdnitrr.presenterimpl.overallimpl;

import com.melmetra.sdnitrr.presenter.overallpresenter.RegisterPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LoginResponse;
import com.melmetra.sdnitrr.service.RegisterService;
import com.melmetra.sdnitrr.serviceImpl.ResultServiceImpl;
import com.melmetra.sdnitrr.view.navigation.RegisterView;

/**
 * Checks a parent's mobile number and date of birth for registration.
 */
public class RegisterPresenterImpl implements RegisterPresenter {

    private final RegisterView view;
    private final RegisterService service;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
        this.service = new ResultServiceImpl(this);
    }

    @Override
    public void register(String mobileNo, String dob) {
        service.registerParent(mobileNo, dob);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(BaseResponse response) {
        // Progress is hidden on both outcomes; errors carry no status code, so there is no
        // session-expiry branch.
        view.hideProgress();
        view.onError(response);
    }

    @Override
    public void onSuccess(LoginResponse response) {
        view.hideProgress();
        // The LoginResponse goes to the screen unchanged; this presenter does not read it.
        view.onRegistrationChecked(response);
    }
}
