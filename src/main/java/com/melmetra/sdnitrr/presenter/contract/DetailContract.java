/*
 * Declares the exam-timetable request that DetailPresenter in the presenter package implements.
 */
package com.melmetra.sdnitrr.presenter.contract;

/**
 * Loads a student's exam timetable.
 */
public interface DetailContract {

    void fetchExamTimeTable(String regNo);
}
