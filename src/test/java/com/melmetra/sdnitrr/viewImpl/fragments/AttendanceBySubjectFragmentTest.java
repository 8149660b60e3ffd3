/*
 * Robolectric tests of the attendance-by-subject screen that a signed-in student opens from the
 * drawer. They cover choosing a course and reading the per-lecture list and the two-slice pie, the
 * message when the stored course list is empty, and the overall-attendance menu item with and
 * without a stored user. Tests that need a missing precondition set it up between sign-in and
 * opening the screen, so the screen reads the changed repository state. Chart data is filled in
 * later, so each chart is read only after its PieData becomes non-null.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.data.repository.ListRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceBySubjectFragmentTest {

    @Test
    public void aStudentPicksACourseAndSeesItsLecturesAndPresentAbsentPie() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_attendance_by_subject);
        Spinner courses = main.findViewById(R.id.spi_att_subject_name);
        // The course spinner holds two entries, and index 1 is the one that is then read back as
        // Database Management Systems.
        assertEquals(2, courses.getCount());
        courses.setSelection(1);
        main.findViewById(R.id.btn_att_get_attendance).performClick();
        PieChart pie = main.findViewById(R.id.pieChartAttendance);
        TestMyApplication.idleUntil(() -> pie.getData() != null);
        assertEquals("Database Management Systems", courses.getSelectedItem());
        assertEquals("ASHA RAO", ((TextView) main.findViewById(R.id.tv_att_student_name)).getText().toString());
        assertEquals(24, ((RecyclerView) main.findViewById(R.id.rv_attendance_detail)).getAdapter().getItemCount());
        PieData slices = pie.getData();
        // The slice values tie to the 24 lecture rows: 21 of 24 is 87.5 percent and the remaining
        // 3 are 12.5 percent, so the two slices add up to 100.
        assertEquals(87.5f, slices.getDataSet().getEntryForIndex(0).getY(), 0.001f);
        assertEquals(12.5f, slices.getDataSet().getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void noCoursePickedShowsItsMessage() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        // The course list is emptied after sign-in and before the drawer opens, so the spinner has
        // nothing to pick and the button reaches the no-course message.
        new ListRepository().replaceAll(new ArrayList<>());
        Screens.openDrawerItem(main, R.id.nav_attendance_by_subject);
        main.findViewById(R.id.btn_att_get_attendance).performClick();
        TestMyApplication.idleUntil(() -> Screens.snackbar(main) != null);
        assertEquals("Please select attendance subject", Screens.snackbar(main));
    }

    @Test
    public void withoutAStoredUserTheOverallAttendanceItemAsksToSignInAgain() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        // Clearing the settings removes the stored user while the activity stays open, so the menu
        // item runs without one.
        new SettingsRepository().clear();
        Screens.openDrawerItem(main, R.id.nav_attendance_by_subject);
        shadowOf(main).clickMenuItem(R.id.nav_overall_attendance);
        // Fragment and dialog transactions are committed on the main looper, so the looper is
        // drained before the fragment manager is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SessionExpireDialogFragment).count());
    }

    @Test
    public void theOverallAttendanceItemShowsTheAverageInItsOwnDialog() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_attendance_by_subject);
        shadowOf(main).clickMenuItem(R.id.nav_overall_attendance);
        // The average is shown in a dialog that has its own chart with the same id, so the chart
        // is found through the latest dialog and not through the activity.
        PieChart average = ShadowDialog.getLatestDialog().findViewById(R.id.pieChartAttendance);
        TestMyApplication.idleUntil(() -> average.getData() != null);
        assertEquals(87.5f, average.getData().getDataSet().getEntryForIndex(0).getY(), 0.001f);

        // Once the dialog is up, the screen's own button must still fill the screen's chart, so
        // the two charts stay independent.
        main.findViewById(R.id.btn_att_get_attendance).performClick();
        PieChart subject = main.findViewById(R.id.pieChartAttendance);
        TestMyApplication.idleUntil(() -> subject.getData() != null);
    }
}
