package com.melmetra.sdnitrr.presenter.subject;

/**
 * Loads a student's attendance in one course.
 */
public interface AttendanceBySubjectPresenter {

    void fetchWithParams(String regNo, String courseNo);
}
