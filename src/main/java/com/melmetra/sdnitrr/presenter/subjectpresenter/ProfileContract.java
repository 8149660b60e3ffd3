/*
 * Callbacks for an employee attendance log request, ending in onError with a code or in
 * showEmployeeLogs with the payroll answer.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;

/**
 * Employee attendance log results from HrmsServiceImpl.
 */
public interface ProfileContract {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showEmployeeLogs(PayrollResponse response);
}
