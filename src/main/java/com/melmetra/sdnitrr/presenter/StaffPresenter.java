/*
 * Requests a staff member's own information from StudentServiceImpl and shows the employee part of
 * the returned PayrollResponse on the faculty view. An error hides the dialog, then either signals
 * an expired session or shows the response's message.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.StaffContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.service.StudentService;
import com.melmetra.sdnitrr.serviceImpl.StudentServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.fragments.FacultyInformationView;

/**
 * Loads a staff member's own information.
 */
public class StaffPresenter implements StaffContract {

    private final FacultyInformationView view;
    private final StudentService service;

    public StaffPresenter(FacultyInformationView view) {
        this.view = view;
        this.service = new StudentServiceImpl(this);
    }

    public void fetchStaffInfo(String uaNo) {
        service.loadStaffInfo(UserSession.headers(), uaNo);
    }

    @Override
    public void showLoading() {
        view.showDialog();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideDialog();
        if (UserSession.isExpired(code)) {
            view.showSessionExpire();
        } else {
            // getMessage is read directly, so a non-null response is required on this path.
            view.showError(response.getMessage());
        }
    }

    @Override
    public void onStaffInfoLoaded(PayrollResponse response) {
        view.hideDialog();
        // Only getEmployeeInfo reaches the view, and a null response gives null.
        view.showFacultyInfo(response != null ? response.getEmployeeInfo() : null);
    }
}
