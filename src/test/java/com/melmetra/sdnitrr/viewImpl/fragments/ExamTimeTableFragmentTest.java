/*
 * Robolectric tests of the exam timetable screen. A student's scheme, roll number and semester
 * load into the control area, and the exams load into an ExpandableListView grouped by date. A
 * faculty member types a registration number and presses Show. The second lookup must replace the
 * first student's details entirely and not add to them.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.EditText;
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
public class ExamTimeTableFragmentTest {

    @Test
    public void aStudentSeesTheSchemeRollNoSemesterAndExamsByDate() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_exam_schedule);
        ExpandableListView exams = main.findViewById(R.id.expanlstvwExamTimeTable);
        // The adapter is set asynchronously, and child rows exist only once a group is expanded,
        // so the text holds no exam rows until group 0 is open.
        TestMyApplication.idleUntil(() -> exams.getExpandableListAdapter() != null);
        exams.expandGroup(0);
        TestMyApplication.idleUntil(() -> Screens.text(exams).contains("Operating Systems"));
        assertEquals("Scheme : B.Tech CSE 2017\nRoll No : CS17-01\nSemester : FIFTH SEMESTER\n",
                Screens.text(main.findViewById(R.id.lnrlytExmTimeTblControl)));
        // There are two date groups, and the expanded first group lists its exam under the date
        // before the second date begins.
        assertEquals(2, exams.getExpandableListAdapter().getGroupCount());
        assertTrue(Screens.text(exams), Screens.text(exams).startsWith("25-11-2019\nCS301 - Operating Systems\n09:30 AM - 12:30 PM\n27-11-2019\n"));
    }

    @Test
    public void aFacultyMembersSecondLookUpShowsOnlyThatStudentsRows() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        Screens.openDrawerItem(main, R.id.nav_exam_schedule);
        // Screens.text of the control area also includes the typed number and the button label,
        // which is why the final expected text starts with 18EC1001 and Show.
        View controls = main.findViewById(R.id.lnrlytExmTimeTblControl);
        ((EditText) main.findViewById(R.id.edtExamTimeRegNo)).setText("17CS1001");
        main.findViewById(R.id.btnExamTimeShow).performClick();
        TestMyApplication.idleUntil(() -> Screens.text(controls).contains("CS17-01"));
        ((EditText) main.findViewById(R.id.edtExamTimeRegNo)).setText("18EC1001");
        main.findViewById(R.id.btnExamTimeShow).performClick();
        // The test waits for the new roll number, then compares the whole text, so any leftover
        // CS17-01 line would make it fail.
        TestMyApplication.idleUntil(() -> Screens.text(controls).contains("EC18-01"));
        assertEquals("18EC1001\nShow\nScheme : B.Tech ECE 2017\nRoll No : EC18-01\nSemester : THIRD SEMESTER\n", Screens.text(controls));
    }
}
