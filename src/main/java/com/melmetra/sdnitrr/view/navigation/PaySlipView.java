/*
 * The payslip arrives as a PayrollResponse, and server errors arrive with their parsed body
 * through onError.
 */
package com.melmetra.sdnitrr.view.navigation;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;

/**
 * A payslip screen, as PaySlipPresenter drives it. showSessionExpired tells the session has
 * expired.
 */
public interface PaySlipView {

    void showPaySlip(PayrollResponse response);

    void onError(BaseResponse response);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
