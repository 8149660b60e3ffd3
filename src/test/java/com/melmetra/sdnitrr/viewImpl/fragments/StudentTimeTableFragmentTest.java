/*
 * Checks the student timetable screen end to end: it signs in, opens the class-schedule drawer
 * entry and reads the timetable's expandable list as text. It first waits for and compares the six
 * weekday groups, then expands Monday and checks the start of its first lecture entry.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.widget.ExpandableListView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudentTimeTableFragmentTest {

    @Test
    public void aStudentSeesTheirLecturesByDayFromMondayToSaturday() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_class_schedule);
        ExpandableListView days = main.findViewById(R.id.expanlstvwClassTimeTable);
        // Waits until Saturday shows, so the exact comparison below runs only once all six groups
        // are in the list.
        TestMyApplication.idleUntil(() -> Screens.text(days).contains("Saturday"));
        assertEquals("Monday\nTuesday\nWednesday\nThursday\nFriday\nSaturday\n", Screens.text(days));
        days.expandGroup(0);
        // Expanding the group does not put its rows in place at once, so the test waits for LH-301
        // before the prefix check; the whole text is also the failure message.
        TestMyApplication.idleUntil(() -> Screens.text(days).contains("LH-301"));
        assertTrue(Screens.text(days), Screens.text(days).startsWith("Monday\nLecture 1\n09:00 AM - 09:55 AM\nCS301 - Operating Systems\n"));
    }
}
