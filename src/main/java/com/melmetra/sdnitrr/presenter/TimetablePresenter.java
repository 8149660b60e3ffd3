/*
 * Requests a student's or a faculty member's timetable from ScheduleServiceImpl with the session
 * headers. Both requests share the showSchedule callback, so the response is grouped the same way
 * for either. On success, the response's per-day tables are reshaped into an ordered map from day
 * to lectures for the view. Errors hide the progress, then either signal an expired session or
 * show the response's message.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.contract.ClassSchedulePresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ClassTable;
import com.melmetra.sdnitrr.response.ClassTablesResponse;
import com.melmetra.sdnitrr.response.TimetableLecture;
import com.melmetra.sdnitrr.service.ScheduleService;
import com.melmetra.sdnitrr.serviceImpl.ScheduleServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.ClassScheduleView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a class timetable, a student's or a faculty member's, and hands it on grouped by day.
 */
public class TimetablePresenter implements ClassSchedulePresenter, com.melmetra.sdnitrr.presenter.subjectpresenter.ClassSchedulePresenter {

    /**
     * The days a schedule lists, in the order AppUtils.getTodayIndex counts them.
     */
    private static final String[] WEEK_DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private final ClassScheduleView view;
    private final ScheduleService service;

    public TimetablePresenter(ClassScheduleView view) {
        this.view = view;
        this.service = new ScheduleServiceImpl(this);
    }

    @Override
    public void loadStudentSchedule(String regNo) {
        service.getStudentSchedule(UserSession.headers(), regNo);
    }

    public void loadFacultySchedule(String uaNo) {
        service.getFacultySchedule(UserSession.headers(), uaNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            // getMessage is read directly, so a non-null response is required here.
            view.showError(response.getMessage());
        }
    }

    @Override
    public void showSchedule(ClassTablesResponse response) {
        view.hideProgress();
        view.showClassSchedule(groupByDay(response));
    }

    /**
     * Every week day from Monday to Saturday, in that order, mapped to its lectures, or to null
     * when it has none, so a day's position matches AppUtils.getTodayIndex. A day the server names
     * otherwise follows them. Null when the response holds no day at all.
     */
    private Map<String, List<TimetableLecture>> groupByDay(ClassTablesResponse response) {
        if (response == null || response.getClassTables() == null || response.getClassTables().isEmpty()) {
            return null;
        }
        // LinkedHashMap keeps insertion order, and replacing a value keeps its key in place, so
        // the seeded week days stay first and in order.
        Map<String, List<TimetableLecture>> schedule = new LinkedHashMap<>();
        for (String day : WEEK_DAYS) {
            schedule.put(day, null);
        }
        for (ClassTable table : response.getClassTables()) {
            String day = table.getDay();
            for (String weekDay : WEEK_DAYS) {
                // The match ignores case and swaps in the canonical spelling, so "monday" and
                // "Monday" share one entry; null or any other name stays as it is.
                if (weekDay.equalsIgnoreCase(day)) {
                    day = weekDay;
                }
            }
            // For tables monday [A], Monday [B], Sunday [C]: the first finds null and stores [A],
            // the second appends B to give [A, B], and Sunday, not seeded, is added after
            // Saturday.
            List<TimetableLecture> lectures = schedule.get(day);
            if (lectures == null) {
                // An empty detail is stored as null, so the day still counts as having no
                // lectures, and a later non-empty table for it is stored in its place.
                schedule.put(day, table.getDetail() == null || table.getDetail().isEmpty() ? null : table.getDetail());
            } else if (table.getDetail() != null) {
                // addAll appends to the list stored for the day, which is the list an earlier
                // table supplied.
                lectures.addAll(table.getDetail());
            }
        }
        return schedule;
    }
}
