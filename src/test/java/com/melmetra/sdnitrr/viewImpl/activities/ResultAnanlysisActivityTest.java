/*
 * Checks that the admin's result-analysis screen shows a student's result for each semester. After
 * a registration number is entered and show is pressed, rows appear asynchronously; the test waits
 * for them, then matches two semesters' pass status and grade figures.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.widget.EditText;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResultAnanlysisActivityTest {

    @Test
    public void theAdminSeesAStudentsResultOfEachSemester() {
        MainActivity main = Screens.signIn("admin", "admin@123");
        Screens.openDrawerItem(main, R.id.nav_exam_analytics);
        ResultAnanlysisActivity analysis = Screens.next(main, ResultAnanlysisActivity.class);
        ((EditText) analysis.findViewById(R.id.edt_analysis_reg_no)).setText("17CS1001");
        // The rows are filled only after the server replies to this button press.
        analysis.findViewById(R.id.btn_analysis_show).performClick();
        TestMyApplication.idleUntil(() -> !Screens.text(analysis.findViewById(R.id.ll_result_analysis_rows)).isEmpty());
        String shown = Screens.text(analysis.findViewById(R.id.ll_result_analysis_rows));
        // Rows follow semester order: III comes first, and IV appears later with its own SGPA and
        // the running CGPA.
        assertTrue(shown, shown.startsWith("Semester III : PASS\nSGPA 8.57   CGPA 8.57\n")
                && shown.contains("Semester IV : PASS\nSGPA 9.14   CGPA 8.86\n"));
    }
}
