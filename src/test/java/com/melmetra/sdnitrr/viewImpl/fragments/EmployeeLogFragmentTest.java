/*
 * Robolectric tests of the employee log screen. The open helper signs in a staff account, picks
 * the from and to days through two DatePickerDialogs and presses Get. A forward range must list
 * only the days that have records, each with its in and out times. A reversed range must be
 * refused with a snackbar and must leave the list without an adapter.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmployeeLogFragmentTest {

    @Test
    public void theLogListsTheDaysOfTheRangeWithInAndOutTimes() {
        // The 1 to 7 October range lists only the 1st, 3rd, 4th and 7th, so days without a record
        // are left out of the list.
        MainActivity main = open(1, 7);
        TestMyApplication.idleUntil(() -> !Screens.text(main.findViewById(R.id.rv_log_detail)).isEmpty());
        assertEquals("01-10-2019\n09:30 AM\n06:00 PM\n03-10-2019\n09:28 AM\n06:05 PM\n"
                        + "04-10-2019\n09:41 AM\n06:02 PM\n07-10-2019\n09:35 AM\n06:10 PM\n",
                Screens.text(main.findViewById(R.id.rv_log_detail)));
    }

    @Test
    public void aToDateBeforeTheFromDateIsRefused() {
        MainActivity main = open(7, 1);
        assertEquals("To date must not be less than from date", Screens.snackbar(main));
        // The refused request never sets an adapter, so the list stays empty.
        assertNull(((RecyclerView) main.findViewById(R.id.rv_log_detail)).getAdapter());
    }

    /** Opens the log as ravi.kumar, picks the from and to days of October 2019, and asks for the log. */
    private static MainActivity open(int from, int to) {
        MainActivity main = Screens.signIn("ravi.kumar", "staff@123");
        Screens.openDrawerItem(main, R.id.nav_employee_log);
        pick(main, R.id.edt_log_from_date, from);
        pick(main, R.id.edt_log_to_date, to);
        main.findViewById(R.id.btn_log_get).performClick();
        // The click's work is posted to the main looper, so the looper is drained before the
        // helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void pick(MainActivity main, int field, int day) {
        main.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 9 is October.
        picker.updateDate(2019, 9, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming posts the chosen date back to the field, so the looper is drained before the
        // next pick reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
