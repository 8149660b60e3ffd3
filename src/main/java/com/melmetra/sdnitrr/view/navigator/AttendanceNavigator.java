/*
 * Adds onSummary to AttendanceView, so one screen can receive both the per-request attendance
 * results and the summary.
 */
package com.melmetra.sdnitrr.view.navigator;

import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.view.contract.AttendanceView;

/**
 * An attendance screen that also shows the average attendance (OverallAttendancePresenterImpl).
 */
public interface AttendanceNavigator extends AttendanceView {

    void onSummary(AttendanceResponse response);
}
