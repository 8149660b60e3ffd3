/*
 * Robolectric tests of a student's record screens, all opened from the drawer: fees paid, semester
 * results, internal marks, registered courses, teaching plan and result download. awaitText waits
 * for a piece of text in a view and then returns all of that view's text, which the tests check
 * with startsWith, contains or endsWith. Some tests first change stored data through a repository
 * or stop on a missing session. The download test points the public directory at external storage,
 * follows the file click to a started VIEW intent and reads the first bytes of the saved file.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.data.repository.ExamRepository;
import com.melmetra.sdnitrr.response.SessionInfo;
import com.melmetra.sdnitrr.util.ExamType;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;
import com.melmetra.sdnitrr.viewImpl.activities.TeachingPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student's records opened from the drawer, on a screen tall enough to lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudentRecordsTest {

    /**
     * Waits until the text appears and then reads the view again, so the returned text comes from
     * after the wait.
     */
    private static String awaitText(View view, String text) {
        TestMyApplication.idleUntil(() -> Screens.text(view).contains(text));
        return Screens.text(view);
    }

    @Test
    public void feesPaidShowsEachReceiptWithItsFees() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_fees_paid);
        // The wait is on the second receipt, R19-0112, and the first receipt's whole block must
        // run straight into it, so the order of the receipts is checked.
        String fees = awaitText(main.findViewById(R.id.rv_fees), "R19-0112");
        assertTrue(fees, fees.contains("Receipt No : R19-0871\nReceipt Date : 10/07/2019 10:15:00 AM\nSession : JUL-DEC 2019"
                + "\nSemester : V\nPayment Mode : ONLINE\nTuition Fee : 62500\nDevelopment Fee : 5000"
                + "\nExamination Fee : 1500\nHostel Fee : 18000\nTotal Amount : 87000\nReceipt No : R19-0112"));
    }

    @Test
    public void semesterResultAndInternalMarksOfThePickedSessionAndSemester() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_exam_result);
        ((Spinner) main.findViewById(R.id.spi_session)).setSelection(1);
        Spinner semester = main.findViewById(R.id.spi_semester);
        // Picking session 1 refills the semester spinner asynchronously, and Show is pressed only
        // after it selects III.
        TestMyApplication.idleUntil(() -> "III".equals(String.valueOf(semester.getSelectedItem())));
        main.findViewById(R.id.btn_show_marks).performClick();
        String result = awaitText(main.findViewById(R.id.nsv_external_marks), "CS203");
        assertTrue(result, result.startsWith("ASHA RAO\nComputer Science and Engineering\nSession\nJUL-DEC 2018\nSemester\nIII"));
        assertTrue(result, result.contains("Data Structures\nCS201\nCredits : 4\nGrade : A\nMarks : 86 / 100"));

        Screens.openDrawerItem(main, R.id.nav_internal_mark);
        main.findViewById(R.id.btnInternalMarks).performClick();
        ExpandableListView marks = main.findViewById(R.id.elv_internal_marks);
        TestMyApplication.idleUntil(() -> marks.getExpandableListAdapter() != null);
        marks.expandGroup(0);
        String internal = awaitText(marks, "TA Lab");
        // The marks rows read total, obtained and percent: TA is 16 of 20, which gives 80.0, TA
        // Lab is 9 of 10, which gives 90, and CT has no score, so it shows "-" twice.
        assertTrue(internal, internal.startsWith("CS301 - Operating Systems\n\nTotal\nObtained\n%\nTA\n20\n16\n80.0"
                + "\nCT\n20\n-\n-\nTA Lab\n10\n9\n90\nCS303 - Database Management Systems"));
        // A score of "AB" (absent) reads as 0, with no percentage.
        marks.expandGroup(1);
        // The second group's TA row, with 0 obtained, is awaited before its whole tail is
        // compared.
        internal = awaitText(marks, "Systems\n\nTotal\nObtained\n%\nTA\n20\n0");
        assertTrue(internal, internal.endsWith("Systems\n\nTotal\nObtained\n%\nTA\n20\n0\n-\nCT\n20\n-\n-\nTA Lab\n-\n-\n-\n"));
    }

    @Test
    public void internalMarksListManySemestersOfSharedSessionsNewestFirst() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        List<SessionInfo> sessions = new ArrayList<>();
        // Thirty-two sessions with numbers 1 to 3 taken from the digits, many sharing a number;
        // each session's semester name is its index, 0 to 31.
        for (char no : "12211112233121122321132323221112".toCharArray()) {
            SessionInfo session = new SessionInfo();
            session.setSessionNo(String.valueOf(no));
            session.setSessionName("SESSION " + no);
            session.setSemesterName(String.valueOf(sessions.size()));
            sessions.add(session);
        }
        // The sessions are stored as internal exam sessions before the screen opens, so the screen
        // reads this list.
        new ExamRepository().replaceByExamType(sessions, ExamType.INTERNAL);
        Screens.openDrawerItem(main, R.id.nav_internal_mark);
        // Although the list starts with session 1, the spinner must select SESSION 3, the highest
        // number present.
        assertEquals("SESSION 3", ((Spinner) main.findViewById(R.id.spiInternalSession)).getSelectedItem());
    }

    @Test
    public void withNoStoredResultSessionTheResultScreenSaysSo() {
        MainActivity main = Screens.signIn("18EC1001", "neha@123");
        Screens.openDrawerItem(main, R.id.nav_exam_result);
        // With no stored result session the message shows on opening, and pressing Show then gives
        // msg_session_not_available.
        TestMyApplication.idleUntil(() -> "Semester information not available".equals(Screens.snackbar(main)));
        main.findViewById(R.id.btn_show_marks).performClick();
        TestMyApplication.idleUntil(() -> main.getString(R.string.msg_session_not_available).equals(Screens.snackbar(main)));
    }

    @Test
    public void registeredCoursesListsThisSessionsCourses() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_register_course);
        String courses = awaitText(main.findViewById(R.id.navigation_frame), "CS303");
        // A course row lists the name, code, course name again, semester and the registered and
        // accepted counts.
        assertTrue(courses, courses.contains("Operating Systems\nCS301\nOperating Systems\nV\nRegistered : 1\nAccepted : 1"));
    }

    @Test
    public void teachingPlanListsTheSubjectsAndOpensThePlanOfTheChosenOne() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_teaching_plan);
        ListView subjects = main.findViewById(R.id.lv_teaching_plan_subjects);
        assertEquals("Operating Systems - A\nDatabase Management Systems - A\n", awaitText(subjects, "Database"));
        // Position 1 is Database Management Systems, so the plan must start with its first topic
        // and hold nothing about operating systems.
        subjects.performItemClick(subjects.getChildAt(1), 1, 1);
        TeachingPlanActivity plan = Screens.next(main, TeachingPlanActivity.class);
        String topics = awaitText(plan.findViewById(R.id.recycler_view), "Relational algebra");
        assertTrue(topics, topics.startsWith("Relational model\nUnit : 1\nTopic Code : DB1.1\nDate : 15-07-2019"));
        assertFalse(topics, topics.contains("operating"));
    }

    @Test
    public void aResultIsSavedAsPdfAndOpenedThroughTheFileProvider() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Download folder lies in external storage, where the FileProvider's path points.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_exam_result_download);
        RecyclerView results = main.findViewById(R.id.rv_tab_result);
        assertEquals("JUL-DEC 2018\nIII\nPASS\nJAN-JUN 2019\nIV\nPASS\n", awaitText(results, "IV"));
        // The second laid-out row is the JAN-JUN 2019 result, and clicking it saves the PDF and
        // starts the viewer.
        results.getChildAt(1).performClick();

        // The lambda cannot assign a local variable, so the intent it finds is kept in a
        // one-element array.
        Intent[] view = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // instead of being read again.
        TestMyApplication.idleUntil(() -> (view[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        assertEquals("com.melmetra.sdnitrr.provider", view[0].getData().getAuthority());
        // The viewer gets read access to the content URI only through this flag.
        assertTrue((view[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                view[0].getData().getLastPathSegment());
        // The first four bytes are decoded as ISO-8859-1 so each byte maps to one character, and a
        // PDF file starts with "%PDF".
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
    }

    @Test
    public void aWithheldResultShowsItsMessageInsteadOfDownloading() {
        MainActivity main = Screens.signIn("17CS1002", "rahul@123");
        Screens.openDrawerItem(main, R.id.nav_exam_result_download);
        RecyclerView results = main.findViewById(R.id.rv_tab_result);
        awaitText(results, "Withheld");
        // The second row of student 17CS1002 is Withheld, so clicking it must show the toast
        // instead of saving a file.
        results.getChildAt(1).performClick();
        assertEquals("Your Result is Withheld .Please contact to exam cell", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that no viewer was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
