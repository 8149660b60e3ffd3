/*
 * Shows a yes/no confirmation as soon as it is constructed, so creating the object is the only
 * call needed. On yes it clears the stored settings and the whole credentials preference file,
 * then restarts the app at the login screen. The activity is kept in a field because logout runs
 * later, when the button is tapped.
 */
package com.melmetra.sdnitrr.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.util.PrefKeys;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;

/**
 * Asks whether to log out and, on yes, forgets the signed-in profile and the saved credentials,
 * so the login screen does not sign in again by itself, and opens it as the only screen.
 */
public class LogoutDialog {
    private Activity activity;

    public LogoutDialog(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setMessage("Do you want to logout ?");
        // The lambda runs only on the tap, after the constructor has stored activity, which logout
        // reads.
        builder.setPositiveButton("Yes", (dialog, which) -> logout());
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void logout() {
        new SettingsRepository().clear();

        // clear empties every key in the credentials file, and apply writes it in the background.
        SharedPreferences.Editor editor = activity.getSharedPreferences(PrefKeys.SP_USER_CREDENTIALS.getValue(), Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();

        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back cannot return
        // to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
