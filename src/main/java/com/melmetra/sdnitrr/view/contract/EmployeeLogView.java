/*
 * The log arrives as a PayrollResponse, the same response type the payslip screen receives.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.PayrollResponse;

/**
 * The employee in/out log screen, as ProfilePresenter drives it.
 */
public interface EmployeeLogView {

    void showLog(PayrollResponse response);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
