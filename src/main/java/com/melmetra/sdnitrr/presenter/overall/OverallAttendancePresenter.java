/*
 * Declares one request, keyed by registration number, for a student's average attendance.
 */
package com.melmetra.sdnitrr.presenter.overall;

/**
 * Loads a student's average attendance.
 */
public interface OverallAttendancePresenter {

    void fetchAverageAttendance(String regNo);
}
