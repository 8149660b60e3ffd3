package com.melmetra.sdnitrr.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.response.TimetableLecture;
import com.melmetra.sdnitrr.view.contract.ClassScheduleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TimetablePresenterTest {

    private Map<String, List<TimetableLecture>> shown;

    @Test
    public void aStudentsTimetableListsEveryWeekDayInOrder() {
        new TimetablePresenter(new RecordingView()).loadList("17CS1001");
        TestMyApplication.idleUntil(() -> shown != null);
        assertEquals(Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                new ArrayList<>(shown.keySet()));
        assertNotNull(shown.get("Monday").get(0).getLectureName());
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
