/*
 * Receives the exam timetable as a ready list of entries. It has no error callback, only progress
 * and session-expiry ones.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.ExamScheduleEntry;

import java.util.List;

/**
 * The exam timetable screen, as DetailPresenter drives it.
 */
public interface DetailView {

    void showExamTimeTable(List<ExamScheduleEntry> examScheduleList);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
