/*
 * Request side of a per-course attendance lookup, keyed by registration and course numbers.
 */
package com.melmetra.sdnitrr.presenter.subject;

/**
 * Loads a student's attendance in one course.
 */
public interface AttendanceBySubjectPresenter {

    void fetchAttendanceBySubject(String regNo, String courseNo);
}
