/*
 * A single onDataLoaded receives every attendance answer, tagged with its RequestType. Failures
 * arrive through showMessage with the parsed body, and an expired session arrives through
 * showSessionExpired.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.util.RequestType;

/**
 * An attendance screen, as SessionPresenter drives it. The request type tells which attendance
 * request a result answers.
 */
public interface AttendanceView {

    void onDataLoaded(RequestType requestType, AttendanceResponse response);

    void showMessage(BaseResponse response);

    void showLoading();

    void hideLoading();

    void showSessionExpired();
}
