/*
 * End-to-end Robolectric tests of the home screen reached after sign-in. They cover the drawer
 * header, sign-out clearing the stored user, the dialog shown when there are no drawer entries,
 * the exit prompt on back, and push-token registration. Each test gets a started MainActivity from
 * Screens.signIn, drives its views directly, and idles the main looper so posted work runs before
 * it asserts. answer() is the shared step for confirmation dialogs: it checks the newest dialog's
 * message and then presses one of its buttons.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.data.repository.MapRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.server.CollegeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first header view of the navigation drawer, so header lookups are scoped to that
     * layout.
     */
    private static View header(MainActivity main) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /**
     * Expects the most recently shown dialog to be an AlertDialog; the cast throws otherwise. The
     * final idle lets the button's listener and anything it posts, such as finishing the activity,
     * run before the caller asserts.
     */
    private static void answer(String question, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDrawerHeaderShowsTheUsersNameAndPhoto() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        assertEquals("ASHA RAO", ((TextView) header(main).findViewById(R.id.tv_drawer_text_name)).getText().toString());
        // The photo the home screen fetched: the stand-in draws ASHA RAO's in this colour.
        ImageView photo = header(main).findViewById(R.id.civ_drawer_student_photo);
        // The photo arrives asynchronously, so the test waits until a BitmapDrawable is set;
        // casting any earlier could fail on a placeholder drawable.
        TestMyApplication.idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        // Samples a single pixel near the corner and compares it with the colour expected for this
        // user's photo.
        assertEquals(Color.parseColor("#2E7D32"), ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void signingOutForgetsTheUserAndTheLoginScreenStaysOpen() {
        // signOut takes the signed-in MainActivity and returns the LoginActivity it leads to.
        LoginActivity login = Screens.signOut(Screens.signIn("anil.sharma", "faculty@123"));
        // After sign-out, both the settings repository and the credentials preferences file must
        // be empty.
        assertNull(new SettingsRepository().get());
        assertTrue(login.getSharedPreferences("SP_USER_CREDENTIALS", Context.MODE_PRIVATE).getAll().isEmpty());
        // A hidden progress row shows the login screen is idle rather than still working.
        assertEquals(View.GONE, login.findViewById(R.id.ll_progress).getVisibility());
    }

    @Test
    public void withNoFeatureFlagsTheSessionExpiredDialogLeadsToTheLoginScreen() {
        Screens.signIn("17CS1001", "asha@123");
        // Empties the stored map entries before a fresh MainActivity is built, so the new screen
        // has nothing to put in the drawer menu.
        new MapRepository().replaceAll(new ArrayList<>());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(0, ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().size());
        // In that case the activity shows a DialogFragment tagged "Menu". Pressing its login text
        // must open LoginActivity and clear the saved credentials.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Menu");
        dialog.getView().findViewById(R.id.tv_login).performClick();
        Screens.next(main, LoginActivity.class);
        assertTrue(main.getSharedPreferences("SP_USER_CREDENTIALS", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void backOnTheHomeScreenAsksWhetherToExit() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        // On the home screen, back asks for confirmation; pressing the positive button must finish
        // the activity.
        main.onBackPressed();
        answer("Do you want to exit ?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aParentsHomeItemAndBackKeepTheStudentHomeScreenAndBackThereAsksWhetherToExit() {
        MainActivity main = Screens.signIn("9876500002", "mother@123");
        Screens.openDrawerItem(main, R.id.nav_home);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("StudentHomeFragment").isVisible());
        Screens.openDrawerItem(main, R.id.nav_change_password);
        // Back from the change-password screen pops to the student home fragment. The idle lets
        // that fragment transaction finish before visibility is checked.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("StudentHomeFragment").isVisible());
        // Once the home fragment is showing again, a further back raises the same exit prompt.
        main.onBackPressed();
        answer("Do you want to exit ?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startingRegistersTheInstallationsPushTokenForTheUser() {
        Screens.signIn("18EC1001", "neha@123");
        // Passes only once the instance token equals the device token CollegeServer gives for
        // "4004", so registration has to complete while the test idles.
        TestMyApplication.idleUntil(() -> FirebaseInstanceId.getInstance().getToken().equals(CollegeServer.deviceToken("4004")));
    }
}
