/*
 * Robolectric tests that sign in through the shared Screens helper, open the student details
 * screen from the drawer and drive it by clicking its views. One test types part of a name, picks
 * the single suggestion and checks that Show brings up registration number 17CS1001. The other
 * presses Show with an empty field and checks the snackbar. Results arrive asynchronously, so
 * every check is guarded by TestMyApplication.idleUntil.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.widget.AutoCompleteTextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import static org.junit.Assert.assertEquals;

/** Faculty and admin look a student up by registration number, or by a name from the suggestions. */
@RunWith(RobolectricTestRunner.class)
public class StudentLookupTest {

    /**
     * Signs in, taps the student details drawer item and returns the activity that MainActivity
     * started next; the tests must use this returned activity, because the lookup views live there
     * and not in MainActivity.
     */
    private static StudentInformationActivity openStudentDetails(String user, String password) {
        MainActivity main = Screens.signIn(user, password);
        Screens.openDrawerItem(main, R.id.nav_student_details);
        return Screens.next(main, StudentInformationActivity.class);
    }

    @Test
    public void facultyPicksANameFromTheSuggestionsAndSeesThatStudent() {
        StudentInformationActivity info = openStudentDetails("anil.sharma", "faculty@123");
        AutoCompleteTextView regNo = info.findViewById(R.id.auto_tv_reg_no);
        regNo.setText("ash");
        // The suggestion list fills asynchronously, so the dropdown is shown only once "ash" has
        // filtered it to exactly one entry; showing it earlier would leave item 0 missing.
        TestMyApplication.idleUntil(() -> regNo.getAdapter().getCount() == 1);
        regNo.showDropDown();
        // Clicking row 0 of the most recent popup copies that suggestion into the field.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        assertEquals("ASHA RAO", regNo.getText().toString());

        info.findViewById(R.id.btn_info_show).performClick();
        // The chosen name must resolve to registration number 17CS1001 in the pager.
        TestMyApplication.idleUntil(() -> Screens.text(info.findViewById(R.id.vp_student_information)).contains("17CS1001"));
    }

    @Test
    public void anEmptyRegistrationFieldShowsItsMessage() {
        StudentInformationActivity info = openStudentDetails("admin", "admin@123");
        info.findViewById(R.id.btn_info_show).performClick();
        // The snackbar can appear only after the click's work runs on the looper, so the test
        // waits for it before comparing its text.
        TestMyApplication.idleUntil(() -> Screens.snackbar(info) != null);
        assertEquals(info.getString(R.string.msg_registration_error_msg), Screens.snackbar(info));
    }
}
