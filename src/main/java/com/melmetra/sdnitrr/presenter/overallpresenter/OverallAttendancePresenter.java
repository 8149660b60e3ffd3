/*
 * Callbacks for average attendance: the start of loading, an error with its status code, and the
 * AttendanceResponse to show.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;

/**
 * Average attendance results from AverageAttendanceServiceImpl.
 */
public interface OverallAttendancePresenter {

    void showLoading();

    void onError(int code, BaseResponse response);

    void showOverallAttendance(AttendanceResponse response);
}
