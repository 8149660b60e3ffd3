/*
 * Requests an employee's in/out log for a date range from HrmsServiceImpl, which calls back here,
 * and shows the PayrollResponse on the log view. On error the view is told only of an expired
 * session.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.ProfileContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.service.ProfileService;
import com.melmetra.sdnitrr.serviceImpl.HrmsServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.EmployeeLogView;

/**
 * Loads an employee's in/out log between two dates. The view has no message callback, so an
 * error only ends the progress.
 */
public class ProfilePresenter implements ProfileContract {

    private final EmployeeLogView view;
    private final ProfileService service;

    public ProfilePresenter(EmployeeLogView view) {
        this.view = view;
        this.service = new HrmsServiceImpl(this);
    }

    public void fetchEmployeeLogs(String uaNo, String fromDate, String toDate) {
        // The dates go to the service as given; their format and order are not checked here.
        service.getEmployeeLogs(UserSession.headers(), uaNo, fromDate, toDate);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        }
    }

    @Override
    public void showEmployeeLogs(PayrollResponse response) {
        view.hideProgress();
        // The full response is passed on, and the view takes the log out of it.
        view.showLog(response);
    }
}
