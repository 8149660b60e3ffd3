/*
 * Loads an employee's payslip by id number with the session headers and relays the answer to the
 * payslip screen. The constructor wires a detail service back to this presenter, so results arrive
 * through showLoading, showError and onPaySlipLoaded, and the last two end the progress that
 * showLoading started.
 */
package com.melmetra.sdnitrr.presenterimpl.overallimpl;

import com.melmetra.sdnitrr.presenter.overallpresenter.DetailPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.service.DetailInfoService;
import com.melmetra.sdnitrr.serviceImpl.DetailServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.navigation.PaySlipView;

/**
 * Loads an employee's payslip.
 */
public class PaySlipPresenter implements DetailPresenter {

    private final PaySlipView view;
    private final DetailInfoService service;

    public PaySlipPresenter(PaySlipView view) {
        this.view = view;
        this.service = new DetailServiceImpl(this);
    }

    public void fetchPaySlip(String idNo) {
        service.loadPaySlip(UserSession.headers(), idNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        // An expired-session code goes to showSessionExpired; any other error shows the response.
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            view.onError(response);
        }
    }

    @Override
    public void onPaySlipLoaded(PayrollResponse response) {
        view.hideProgress();
        view.showPaySlip(response);
    }
}
