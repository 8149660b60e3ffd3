/*
 * A faculty member's teaching plan screen lists their subjects with their sections. Clicking the
 * first subject opens TeachingPlanActivity, whose topic list must begin with that subject's first
 * unit.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.widget.ListView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;
import com.melmetra.sdnitrr.viewImpl.activities.TeachingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FacultyTeachingPlanFragmentTest {

    @Test
    public void facultyPicksASubjectAndSeesItsPlan() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        Screens.openDrawerItem(main, R.id.nav_teaching_plan);
        ListView subjects = main.findViewById(R.id.lv_teaching_plan_subjects);
        TestMyApplication.idleUntil(() -> Screens.text(subjects).contains("Electronic Devices"));
        // The whole list text is compared, so these three subjects must appear in this exact order
        // and be the only ones.
        assertEquals("Data Structures - A\nOperating Systems - A\nElectronic Devices - A\n", Screens.text(subjects));

        // Position 0 is Data Structures - A, so the plan that opens must be its own, starting at
        // Unit 1, DS1.1.
        subjects.performItemClick(subjects.getChildAt(0), 0, 0);
        TeachingPlanActivity plan = Screens.next(main, TeachingPlanActivity.class);
        TestMyApplication.idleUntil(() -> Screens.text(plan.findViewById(R.id.recycler_view)).contains("Stacks and queues"));
        assertTrue(Screens.text(plan.findViewById(R.id.recycler_view)).startsWith("Arrays and linked lists\nUnit : 1\nTopic Code : DS1.1"));
    }
}
