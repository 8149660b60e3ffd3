/*
 * Callbacks for a staff information request; the answer comes as a PayrollResponse through
 * onStaffInfoLoaded.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;

/**
 * Staff information results from StudentServiceImpl.
 */
public interface StaffContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onStaffInfoLoaded(PayrollResponse response);
}
