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
public class ExamTimeTableFragmentTest {

    @Test
    public void aStudentSeesTheSchemeRollNoSemesterAndExamsByDate() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_exam_schedule);
        ExpandableListView exams = main.findViewById(R.id.expanlstvwExamTimeTable);
        TestMyApplication.idleUntil(() -> exams.getExpandableListAdapter() != null);
        exams.expandGroup(0);
        TestMyApplication.idleUntil(() -> Screens.text(exams).contains("Operating Systems"));
        assertEquals("Scheme : B.Tech CSE 2017\nRoll No : CS17-01\nSemester : FIFTH SEMESTER\n",
                Screens.text(main.findViewById(R.id.lnrlytExmTimeTblControl)));
        assertEquals(2, exams.getExpandableListAdapter().getGroupCount());
        assertTrue(Screens.text(exams), Screens.text(exams).startsWith("25-11-2019\nCS301 - Operating Systems\n09:30 AM - 12:30 PM\n27-11-2019\n"));
    }
}
