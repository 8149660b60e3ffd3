/*
 * Robolectric tests of the change-password screen for student 17CS1002. The open helper reaches
 * the form, and submit fills the three fields, presses the button and waits for one exact snackbar
 * text. A successful change leads through the snackbar's action to LoginActivity, where the new
 * password must sign in. The other test feeds each invalid combination in turn on the same open
 * screen and finishes with the server's rejection of a wrong current password.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.EditText;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    private static MainActivity open() {
        MainActivity main = Screens.signIn("17CS1002", "rahul@123");
        Screens.openDrawerItem(main, R.id.nav_change_password);
        // The form is inflated after the drawer tap, so the helper waits until the submit button
        // exists.
        TestMyApplication.idleUntil(() -> main.findViewById(R.id.btn_submit) != null);
        return main;
    }

    private static void submit(MainActivity main, String current, String next, String confirm, String expected) {
        ((EditText) main.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) main.findViewById(R.id.edt_new_password)).setText(next);
        ((EditText) main.findViewById(R.id.edt_confirm_password)).setText(confirm);
        main.findViewById(R.id.btn_submit).performClick();
        // The wait itself is the check: it ends only when the snackbar shows exactly the expected
        // text, and there is no separate assertion.
        TestMyApplication.idleUntil(() -> expected.equals(Screens.snackbar(main)));
    }

    @Test
    public void afterAChangeTheNewPasswordSignsIn() {
        MainActivity main = open();
        submit(main, "rahul@123", "rahul@456", "rahul@456", "Password changed successfully");
        // The snackbar's action button sits in the window's decor view, not in the fragment, so it
        // is looked up from there.
        main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        LoginActivity login = Screens.next(main, LoginActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.ll_progress).getVisibility());
        // A non-null activity from signIn shows that the password typed in the form is now the one
        // that works.
        assertNotNull(Screens.signIn("17CS1002", "rahul@456"));
    }

    @Test
    public void eachFieldIsCheckedAndTheServersAnswerShown() {
        MainActivity main = open();
        // The order goes from local checks (empty current, empty new, mismatched confirmation) to
        // the wrong current password, which only the server can reject.
        submit(main, "", "rahul@456", "rahul@456", main.getString(R.string.error_current_password));
        submit(main, "rahul@123", "", "", main.getString(R.string.new_password_validation));
        submit(main, "rahul@123", "rahul@456", "rahul@789", main.getString(R.string.error_conform_password));
        submit(main, "wrong", "rahul@456", "rahul@456", "Current password is incorrect");
    }
}
