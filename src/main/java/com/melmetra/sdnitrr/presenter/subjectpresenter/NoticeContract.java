/*
 * Callbacks for a leave balance request: showLoading, then onError with a code or
 * showBalanceLeave.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;

/**
 * Leave balance results from FacultyLeaveServiceImpl.
 */
public interface NoticeContract {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showBalanceLeave(LeaveBalanceResponse response);
}
