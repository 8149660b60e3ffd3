/*
 * Static helpers that drive the app's activities under Robolectric. submitLogin fills in and
 * submits the login form. signIn, signOut and next chain screens by waiting for the activity a
 * screen starts, checking its class and building it from the intent that started it. snackbar and
 * text read what a screen shows, so tests can assert on visible text. All waiting goes through
 * TestMyApplication.idleUntil, which runs the main looper so that network callbacks delivered
 * there can land.
 */
package com.melmetra.sdnitrr;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens as a user would, for the tests. */
public final class Screens {

    private Screens() {
    }

    /** Opens the login screen, types the user name and password, and presses its button. */
    public static LoginActivity submitLogin(String userName, String password) {
        // setupActivity takes the activity through create, start and resume, so the form's views
        // exist before they are filled in.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_login_username)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        // The click may only start a request; callers that need the outcome wait for it, through
        // next or through idleUntil on the snackbar.
        login.findViewById(R.id.btn_login_submit).performClick();
        return login;
    }

    /** Signs in through the login screen and opens the screen it goes on to. */
    public static MainActivity signIn(String userName, String password) {
        return next(submitLogin(userName, password), MainActivity.class);
    }

    /** Taps the drawer's logout icon, answers yes, and opens the login screen it goes to. */
    public static LoginActivity signOut(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.iv_drawer_log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(main, LoginActivity.class);
    }

    /** Waits until the activity starts another one, and opens that one. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand back the intent it finds, since a lambda can
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call to next consumes one started activity. If none appears within ten seconds, the wait
        // fails.
        TestMyApplication.idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // A different activity fails the test with the name of the class actually started, rather
        // than building the wrong screen.
        if (!started[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        // The activity is built with the captured intent so that its extras reach it, and setup
        // runs it through resume.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Taps an item of the drawer's menu. */
    public static void openDrawerItem(MainActivity main, int itemId) {
        NavigationView navigation = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action without opening the drawer. Idling the
        // main looper then runs whatever the selection posted, such as starting an activity.
        navigation.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar the activity shows, or null when it shows none. */
    public static String snackbar(Activity activity) {
        // The whole window is searched, so the snackbar is found wherever it is anchored within
        // the activity.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The texts the view and the views in it show, one a line. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        // Hidden views are skipped, because isShown also checks every ancestor. The walk is
        // depth-first in child order, so a dialog with a message and two buttons reads as the
        // message, then each button, one per line.
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
