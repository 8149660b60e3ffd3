/*
 * Callbacks for attendance requests, each ending in onError with a status code or showAttendance.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.util.RequestType;

/**
 * Attendance results from AttendanceServiceImpl.
 */
public interface AttendanceBySubjectPresenter {

    void showLoading();

    void onError(int code, BaseResponse response);

    /**
     * The RequestType tells which request the answer is for, so one callback serves several kinds
     * of attendance request.
     */
    void showAttendance(RequestType requestType, AttendanceResponse response);
}
