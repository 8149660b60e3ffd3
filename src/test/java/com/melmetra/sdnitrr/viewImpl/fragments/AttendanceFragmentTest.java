/*
 * Robolectric tests of the attendance screen for a student and for a faculty member. The student's
 * bar chart and course summary load on their own. Tapping a summary row opens
 * AttendanceDetailActivity with that course's lecture list. The faculty member types a
 * registration number and presses Show, and a student with no attendance gets a snackbar and a
 * hidden chart. A stopped CollegeServer checks the generic failure message. Every read waits
 * first, because the fragment inflates after the drawer tap and its data arrives later.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.server.CollegeServer;
import com.melmetra.sdnitrr.viewImpl.activities.AttendanceDetailActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest {

    @Test
    public void aStudentSeesEachCoursesAttendanceAndOpensOneCoursesLectures() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_attendance);
        // Both conditions are needed: before the fragment inflates, findViewById returns null, and
        // after that the chart has no data until the response is handled.
        TestMyApplication.idleUntil(() -> main.findViewById(R.id.barChartAttendance) != null
                && ((BarChart) main.findViewById(R.id.barChartAttendance)).getData() != null);
        BarChart chart = main.findViewById(R.id.barChartAttendance);
        // There are two courses, so there are two bar entries; the first bar's 87.5 equals 21
        // present out of 24 classes, as the summary text below shows.
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals(87.5f, chart.getData().getDataSets().get(0).getEntryForIndex(0).getY(), 0.01f);
        assertEquals("ASHA RAO", ((TextView) main.findViewById(R.id.tv_student_name)).getText().toString());
        assertEquals("17CS1001 - Computer Science and Engineering",
                ((TextView) main.findViewById(R.id.tv_student_info)).getText().toString());

        RecyclerView summary = main.findViewById(R.id.rv_attendance_detail);
        // RecyclerView creates holders only after layout, so the test waits for row 0 before
        // reading the text or clicking it.
        TestMyApplication.idleUntil(() -> summary.findViewHolderForAdapterPosition(0) != null);
        assertTrue(Screens.text(summary).startsWith("CS301-Operating Systems\nFaculty : Dr. Anil Sharma\nTotal Classes : 24\nPresent : 21\n"));
        summary.findViewHolderForAdapterPosition(0).itemView.performClick();
        AttendanceDetailActivity detail = Screens.next(main, AttendanceDetailActivity.class);
        RecyclerView lectures = detail.findViewById(R.id.rv_attendance_detail);
        TestMyApplication.idleUntil(() -> lectures.getAdapter() != null);
        assertEquals("CS301-Operating Systems", ((TextView) detail.findViewById(R.id.tv_att_detail_course_name)).getText().toString());
        assertEquals(24, lectures.getAdapter().getItemCount());
        // Row 6 may lie off screen and have no holder, so the test scrolls to it and waits for its
        // holder before reading the status of the seventh lecture.
        lectures.scrollToPosition(6);
        TestMyApplication.idleUntil(() -> lectures.findViewHolderForAdapterPosition(6) != null);
        assertEquals("Absent", ((TextView) lectures.findViewHolderForAdapterPosition(6).itemView
                .findViewById(R.id.tv_attendance_status)).getText().toString());
    }

    @Test
    public void facultyLookUpsShowACourseNamedWithoutCodeAndNoBarsForAStudentWithoutAttendance() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        Screens.openDrawerItem(main, R.id.nav_attendance);
        ((TextView) main.findViewById(R.id.auto_tv_reg_no)).setText("18CS1001");
        main.findViewById(R.id.btn_att_show).performClick();
        TextView name = main.findViewById(R.id.tv_student_name);
        // The student's name is the sign that the lookup has finished, so the chart is read only
        // after it appears.
        TestMyApplication.idleUntil(() -> name.getText().toString().equals("PRIYA VERMA"));
        BarChart chart = main.findViewById(R.id.barChartAttendance);
        assertEquals(2, chart.getData().getEntryCount());

        ((TextView) main.findViewById(R.id.auto_tv_reg_no)).setText("18EC1001");
        // The second lookup, for a student without attendance, must hide the same chart object
        // that the first lookup filled.
        main.findViewById(R.id.btn_att_show).performClick();
        TestMyApplication.idleUntil(() -> "Attendance not available".equals(Screens.snackbar(main)));
        assertFalse(chart.isShown());
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        // Stopping the server before the screen opens makes its first request fail.
        CollegeServer.stop();
        Screens.openDrawerItem(main, R.id.nav_attendance);
        TestMyApplication.idleUntil(() -> Screens.snackbar(main) != null);
        assertEquals("Unable to process your request, Please try again later", Screens.snackbar(main));
    }
}
