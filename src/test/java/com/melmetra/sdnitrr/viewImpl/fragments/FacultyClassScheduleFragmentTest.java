/*
 * Robolectric tests of the faculty class schedule screen. Its day spinner starts on today, or on
 * Monday when today is Sunday, and choosing a day lists that day's lectures. A day without
 * lectures shows a snackbar and hides the list. The open helper waits for the spinner's adapter,
 * and choose selects a position and then drains the looper so the result can be read.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FacultyClassScheduleFragmentTest {

    @Test
    public void todayComesFirstAndAChosenDayListsItsLectures() {
        MainActivity main = open();
        Spinner day = main.findViewById(R.id.spi_faculty_schedule_day);
        // The day name is formatted in Locale.ENGLISH so it matches the spinner entries whatever
        // the default locale is.
        String today = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
        // Sunday has no entry of its own here and expects Monday; on any other day the expected
        // value is the day's own name.
        assertEquals(today.equals("Sunday") ? "Monday" : today, day.getSelectedItem());
        choose(main, 1);
        String lectures = Screens.text(main.findViewById(R.id.rv_faculty_class_schedule));
        assertTrue(lectures, lectures.startsWith("Lecture 1\n09:00 AM - 09:55 AM\nCS201 - Data Structures\n"));
        assertTrue(lectures, lectures.contains("Lecture 3\n11:00 AM - 11:55 AM\nEC203 - Electronic Devices\n"));
    }

    @Test
    public void aDayWithoutLecturesShowsItsMessage() {
        MainActivity main = open();
        // Position 5 is a day with no lectures, so the list turns GONE and only the snackbar
        // remains.
        choose(main, 5);
        assertEquals("No lecture found in selected day", Screens.snackbar(main));
        assertEquals(View.GONE, main.findViewById(R.id.rv_faculty_class_schedule).getVisibility());
    }

    private static MainActivity open() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        Screens.openDrawerItem(main, R.id.nav_faculty_class_schedule);
        TestMyApplication.idleUntil(() -> ((Spinner) main.findViewById(R.id.spi_faculty_schedule_day)).getAdapter() != null);
        return main;
    }

    private static void choose(MainActivity main, int position) {
        ((Spinner) main.findViewById(R.id.spi_faculty_schedule_day)).setSelection(position);
        // The selection listener runs through the main looper, so the looper is drained before the
        // caller reads the list or the snackbar.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
