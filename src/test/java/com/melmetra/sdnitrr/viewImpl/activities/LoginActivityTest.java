/*
 * Exercises LoginActivity end to end against the test server. It covers sign-in for each role,
 * automatic sign-in from saved credentials, the update dialog the server can ask for (optional,
 * forced and across a rotation), a wrong password, empty fields and a missing network. Screens
 * supplies the sign-in steps and reads the snackbar. updateDialog waits until the fragment tagged
 * update exists and has a view, because the dialog appears only after the server's answer is
 * delivered on the main looper. CollegeServer.setAppUpdate changes what the server reports from
 * then on, until the next test's application start restarts it.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.server.CollegeServer;
import com.melmetra.sdnitrr.viewImpl.fragments.HomeFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.StudentHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Each role's menu has a size of its own; the item is one of it that its feature flags show. */
    private static void assertSignsIn(String user, String password, int menuSize, int menuItem, Class<?> home) {
        MainActivity main = Screens.signIn(user, password);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The user name is the assertion message, so a failure names the account whose menu was
        // wrong.
        assertEquals(user, menuSize, menu.size());
        assertTrue(user, menu.findItem(menuItem).isVisible());
        assertNotNull(user, main.getSupportFragmentManager().findFragmentByTag(home.getSimpleName()));
        // The preferences are cleared with commit, which writes at once, before the next account
        // signs in within the same test.
        RuntimeEnvironment.getApplication().getSharedPreferences("SP_USER_CREDENTIALS", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void eachRoleSignsInToItsDrawerMenuAndHomeScreen() {
        // All four accounts run in one test, one after another, so each relies on the clearing at
        // the end of assertSignsIn done by the one before.
        assertSignsIn("17CS1001", "asha@123", 15, R.id.nav_register_course, StudentHomeFragment.class);
        assertSignsIn("anil.sharma", "faculty@123", 18, R.id.nav_faculty_class_schedule, HomeFragment.class);
        assertSignsIn("ravi.kumar", "staff@123", 7, R.id.nav_employee_log, HomeFragment.class);
        assertSignsIn("admin", "admin@123", 12, R.id.nav_dashboard, HomeFragment.class);
    }

    @Test
    public void savedCredentialsSignInAgainAtTheNextStart() {
        Screens.signIn("anil.sharma", "faculty@123");
        // The first sign-in saved the credentials, so a fresh LoginActivity goes on to
        // MainActivity by itself, with nothing typed in.
        assertNotNull(Screens.next(Robolectric.setupActivity(LoginActivity.class), MainActivity.class));
    }

    @Test
    public void aNewerVersionIsOfferedAndUpdateOrCancelAct() {
        // The server is told to report an update that is not forced; the forced case below passes
        // true.
        CollegeServer.setAppUpdate(21, false);
        LoginActivity login = Screens.submitLogin("17CS1001", "asha@123");
        View dialog = updateDialog(login);
        // Screens.text puts each shown text on its own line, so the expected string is the
        // message, each change after its bullet, then the two buttons in layout order.
        assertEquals("A new version of the app is available\n•\nResult download\n•\nTeaching plans\nCancel\nUpdate\n", Screens.text(dialog));
        dialog.findViewById(R.id.tv_update).performClick();
        // Tapping Update starts an activity that views the app's store listing.
        assertEquals("market://details?id=com.melmetra.sdnitrr", shadowOf(login).getNextStartedActivity().getDataString());

        // Submitting again brings the dialog back, and Cancel lets the sign-in go on to
        // MainActivity.
        login.findViewById(R.id.btn_login_submit).performClick();
        updateDialog(login).findViewById(R.id.tv_update_cancel).performClick();
        assertNotNull(Screens.next(login, MainActivity.class));
    }

    @Test
    public void aForcedUpdateClosesTheApp() {
        // With a forced update, the cancel view reads Close, and tapping it finishes the login
        // activity instead of going on.
        CollegeServer.setAppUpdate(21, true);
        LoginActivity login = Screens.submitLogin("17CS1001", "asha@123");
        TextView close = updateDialog(login).findViewById(R.id.tv_update_cancel);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void theUpdateIsOfferedAgainAfterARotation() {
        CollegeServer.setAppUpdate(21, false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.edt_login_username)).setText("17CS1001");
        ((EditText) login.get().findViewById(R.id.edt_login_password)).setText("asha@123");
        login.get().findViewById(R.id.btn_login_submit).performClick();
        updateDialog(login.get());
        // recreate destroys and rebuilds the activity as a rotation does. The dialog must be found
        // again on the new instance for the sign-in to go on from there.
        login.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        updateDialog(login.get()).findViewById(R.id.tv_update_cancel).performClick();
        assertNotNull(Screens.next(login.get(), MainActivity.class));
    }

    private static View updateDialog(LoginActivity login) {
        Fragment[] dialog = new Fragment[1];
        // The fragment is looked up first and its view second, since a fragment can be added
        // before its view exists; ten seconds without both fail the test.
        TestMyApplication.idleUntil(() -> (dialog[0] = login.getSupportFragmentManager().findFragmentByTag("update")) != null
                && dialog[0].getView() != null);
        return dialog[0].getView();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = Screens.submitLogin("17CS1001", "wrong");
        TestMyApplication.idleUntil(() -> Screens.snackbar(login) != null);
        assertEquals("Incorrect password", Screens.snackbar(login));
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndSendNothing() {
        LoginActivity login = Screens.submitLogin("", "asha@123");
        assertEquals(login.getString(R.string.error_user_name), ((EditText) login.findViewById(R.id.edt_login_username)).getError().toString());
        // A password of a single space counts as no password.
        login = Screens.submitLogin("17CS1001", " ");
        assertEquals(login.getString(R.string.error_password), ((EditText) login.findViewById(R.id.edt_login_password)).getError().toString());
        // Only the second login screen is checked: neither of its submits started another
        // activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void withoutANetworkTheInternetMessageShowsAndNothingIsSent() {
        // With no active network, the app's connectivity check fails; the shadow's change lasts
        // only for this test.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginActivity login = Screens.submitLogin("17CS1001", "asha@123");
        TestMyApplication.idleUntil(() -> Screens.snackbar(login) != null);
        assertEquals(login.getString(R.string.error_internet_issue), Screens.snackbar(login));
        // No progress dialog fragment is present, which together with the missing started activity
        // shows that no request went out.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("progress"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
