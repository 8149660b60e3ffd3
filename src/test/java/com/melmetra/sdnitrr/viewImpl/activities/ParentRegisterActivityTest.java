/*
 * Tests parent registration in three parts: the full path from the login link through registration
 * and the first password change to signing in, the server's refusals, and the local checks on the
 * password form. register() fills the mobile number and date of birth and presses register.
 * submit() fills the three password fields, presses submit, idles for a second and returns the
 * snackbar text, or null if none showed. ChangePasswordForRegisterParent is reached from a
 * successful registration, or built directly with a UAID extra so its checks run without the
 * server.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Parent registration, the first password and its checks. */
@RunWith(RobolectricTestRunner.class)
public class ParentRegisterActivityTest {

    @Test
    public void anUnregisteredParentSetsAPasswordAndSignsInWithIt() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The parent-register link on the login screen opens ParentRegisterActivity.
        login.findViewById(R.id.tv_parent_register).performClick();
        ParentRegisterActivity register = Screens.next(login, ParentRegisterActivity.class);
        // A mobile number that is not yet registered, together with the matching date of birth,
        // moves on to the password screen.
        ChangePasswordForRegisterParent password = Screens.next(register(register, "9876500003", "09-09-2000"),
                ChangePasswordForRegisterParent.class);
        // the current password is the one the server sent by SMS
        submit(password, "welcome@123", "vikram@1", "vikram@1");
        TestMyApplication.idleUntil(() -> "Password changed successfully".equals(Screens.snackbar(password)));
        // The snackbar's action button leads back to LoginActivity. Signing in with the new
        // password proves the change was stored.
        password.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Screens.next(password, LoginActivity.class);
        Screens.signIn("9876500003", "vikram@1");
    }

    @Test
    public void theServersAnswersAreShown() {
        // A mobile number that is already registered is refused with the server's message.
        ParentRegisterActivity registered = register(Robolectric.setupActivity(ParentRegisterActivity.class), "9876500001", "21-06-2000");
        TestMyApplication.idleUntil(() -> Screens.snackbar(registered) != null);
        assertEquals("Entered mobile no is already register", Screens.snackbar(registered));

        // A known number with a wrong date of birth gets a different refusal.
        ParentRegisterActivity wrongDob = register(Robolectric.setupActivity(ParentRegisterActivity.class), "9876500003", "01-01-2001");
        TestMyApplication.idleUntil(() -> Screens.snackbar(wrongDob) != null);
        assertEquals("Date of birth does not match the student's record", Screens.snackbar(wrongDob));
    }

    @Test
    public void thePasswordChecksRefuseEmptyAndDifferingPasswords() {
        // The password screen needs a UAID extra; building it directly skips registration.
        Intent intent = new Intent().putExtra("UAID", "5003");
        ChangePasswordForRegisterParent screen = Robolectric.buildActivity(ChangePasswordForRegisterParent.class, intent).setup().get();
        // The checks run in order: an empty current password first, then an empty new password,
        // then a confirmation that differs. Each case leaves the fields before it valid so only
        // one check fails.
        assertEquals(screen.getString(R.string.error_current_password), submit(screen, "", "vikram@1", "vikram@1"));
        assertEquals(screen.getString(R.string.new_password_validation), submit(screen, "welcome@123", "", ""));
        assertEquals(screen.getString(R.string.error_conform_password), submit(screen, "welcome@123", "vikram@1", "vikram@2"));
    }

    /**
     * Fills and submits the registration form and returns the same screen, so callers can chain
     * onto Screens.next or read its snackbar.
     */
    private static ParentRegisterActivity register(ParentRegisterActivity screen, String mobile, String dob) {
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(mobile);
        ((EditText) screen.findViewById(R.id.edt_dob)).setText(dob);
        screen.findViewById(R.id.btn_register).performClick();
        return screen;
    }

    /**
     * Returns the snackbar text after submitting, so validation messages and server replies can
     * both be compared as strings.
     */
    private static String submit(ChangePasswordForRegisterParent screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.edt_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.edt_confirm_password)).setText(confirm);
        screen.findViewById(R.id.btn_submit).performClick();
        // Idling for a full second, not just once, lets delayed messages such as a snackbar's
        // appearance run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Screens.snackbar(screen);
    }
}
