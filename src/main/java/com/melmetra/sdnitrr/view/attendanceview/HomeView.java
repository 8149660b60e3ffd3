/*
 * Extends the navigation HomeView of the same simple name, so an implementer also gets the photo
 * callbacks. The leave-balance error carries the HTTP code beside the parsed body.
 */
package com.melmetra.sdnitrr.view.attendanceview;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LeaveBalanceResponse;

/**
 * The staff home screen, which also shows the leave balance (presenter.NoticePresenter).
 */
public interface HomeView extends com.melmetra.sdnitrr.view.navigation.HomeView {

    void showLeaveBalance(LeaveBalanceResponse response);

    void onLeaveBalanceError(int code, BaseResponse response);

    void showProgress();

    void hideProgress();
}
