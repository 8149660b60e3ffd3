/*
 * Receives the lectures grouped by day name. Errors arrive as plain text, and an expired session
 * arrives through its own callback.
 */
package com.melmetra.sdnitrr.view.contract;

import com.melmetra.sdnitrr.response.TimetableLecture;

import java.util.List;
import java.util.Map;

/**
 * A class timetable screen, as TimetablePresenter drives it. The schedule maps each day to its
 * lectures, in week order.
 */
public interface ClassScheduleView {

    void showClassSchedule(Map<String, List<TimetableLecture>> schedule);

    void showError(String message);

    void showProgress();

    void hideProgress();

    void showSessionExpired();
}
