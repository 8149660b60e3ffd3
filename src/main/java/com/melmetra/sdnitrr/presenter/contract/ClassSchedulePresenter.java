/*
 * Declares the student-timetable request that TimetablePresenter serves through
 * ScheduleServiceImpl.
 */
package com.melmetra.sdnitrr.presenter.contract;

/**
 * Loads a student's class timetable.
 */
public interface ClassSchedulePresenter {

    void loadStudentSchedule(String regNo);
}
