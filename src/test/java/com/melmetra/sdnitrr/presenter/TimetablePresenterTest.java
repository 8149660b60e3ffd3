package com.melmetra.sdnitrr.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.melmetra.sdnitrr.response.ClassTablesResponse;
import com.melmetra.sdnitrr.response.TimetableLecture;
import com.melmetra.sdnitrr.view.contract.ClassScheduleView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TimetablePresenterTest {

    private Map<String, List<TimetableLecture>> shown;

    @Test
    public void scheduleListsEveryWeekDayInOrder() {
        ClassTablesResponse response = new Gson().fromJson("{\"ClassTables\":["
                + "{\"Day\":\"Wednesday\",\"Detail\":[{\"LectureName\":\"DS\",\"LectureTime\":\"09:00-10:00\"}]},"
                + "{\"Day\":\"Monday\",\"Detail\":[{\"LectureName\":\"OS\",\"LectureTime\":\"10:00-11:00\"},"
                + "{\"LectureName\":\"DBMS\",\"LectureTime\":\"11:00-12:00\"}]}]}", ClassTablesResponse.class);

        new TimetablePresenter(new RecordingView()).showSchedule(response);

        assertEquals(Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                new ArrayList<>(shown.keySet()));
        assertEquals("DBMS", shown.get("Monday").get(1).getLectureName());
        assertNull(shown.get("Tuesday"));
        assertEquals("DS", shown.get("Wednesday").get(0).getLectureName());
    }

    private class RecordingView implements ClassScheduleView {
        @Override
        public void showClassSchedule(Map<String, List<TimetableLecture>> schedule) {
            shown = schedule;
        }

        @Override
        public void showError(String message) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showSessionExpired() {
        }
    }
}
