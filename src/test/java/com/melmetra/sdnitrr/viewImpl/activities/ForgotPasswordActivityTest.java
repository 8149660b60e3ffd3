/*
 * Drives ForgotPasswordActivity through its real widgets. The first test reaches the screen from
 * the login screen's link, picks a date of birth in the date picker dialog, submits, and waits for
 * the server's snackbar. The second checks that an empty user name is refused on the spot with a
 * field error and no snackbar. It also checks that an unknown user name gets the server's message
 * and leaves the submit button usable.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password: user name and date of birth, then the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void aParentAsksForTheirPasswordAndSeesTheServersMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_forgot_pass).performClick();
        ForgotPasswordActivity screen = Screens.next(login, ForgotPasswordActivity.class);
        ((EditText) screen.findViewById(R.id.edt_forgot_pass_username)).setText("9876500001");
        EditText dob = screen.findViewById(R.id.edt_dob);
        dob.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June. The field shows day, month and
        // year with two-digit day and month, which gives the text asserted below.
        picker.updateDate(2000, 5, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the OK button posted, so the field holds the formatted date before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("21-06-2000", dob.getText().toString());

        screen.findViewById(R.id.btn_password_submit).performClick();
        TestMyApplication.idleUntil(() -> Screens.snackbar(screen) != null);
        assertEquals("Your password has been sent to your registered mobile no", Screens.snackbar(screen));
    }

    @Test
    public void anEmptyUserNameIsRefusedAndAnUnknownOneGetsTheServersMessage() {
        ForgotPasswordActivity screen = Robolectric.setupActivity(ForgotPasswordActivity.class);
        EditText userName = screen.findViewById(R.id.edt_forgot_pass_username);
        screen.findViewById(R.id.btn_password_submit).performClick();
        assertEquals("Please enter Username", userName.getError().toString());
        // The refusal leaves no snackbar behind, which the snackbar helper reports as null.
        assertNull(Screens.snackbar(screen));

        // The same screen is reused, so the second submit also shows that the field error does not
        // block a filled-in field.
        userName.setText("9876599999");
        screen.findViewById(R.id.btn_password_submit).performClick();
        TestMyApplication.idleUntil(() -> Screens.snackbar(screen) != null);
        assertEquals("Unknown user name 9876599999", Screens.snackbar(screen));
        // After a failed request the button must be enabled again, so that the user can try
        // another name.
        assertTrue(screen.findViewById(R.id.btn_password_submit).isEnabled());
    }
}
