/*
 * Tests the admin's send-notice screen. The main test builds a receiver list with a student class
 * and all faculty, removes and restores a receiver by swiping and undo, checks the character
 * counters, sends, then signs in as a student to see the notice. The other tests cover add after
 * the filters failed to load, and refusal of an empty title or message. openSendNotice signs in as
 * admin, stores that activity in main, and waits for the filter spinners to load. swipeDown works
 * the list's ItemTouchHelper through its callback.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.server.CollegeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendNoticeActivityTest {

    /**
     * Kept in a field so a test can sign the admin out later.
     */
    private MainActivity main;

    private SendNoticeActivity openSendNotice() {
        main = Screens.signIn("admin", "admin@123");
        Screens.openDrawerItem(main, R.id.nav_send_notice);
        SendNoticeActivity send = Screens.next(main, SendNoticeActivity.class);
        // The branch spinner gets an adapter only once the filter data has loaded, so tests start
        // from a filled form.
        TestMyApplication.idleUntil(() -> ((Spinner) send.findViewById(R.id.spi_branch)).getAdapter() != null);
        return send;
    }

    /** Swipes a card down, off the receivers list: what the list's ItemTouchHelper reports when a swipe ends. */
    private static void swipeDown(RecyclerView list, int position) {
        // ItemTouchHelper registers itself as an item decoration, which is how it is found here.
        // Its private callback is read by reflection and onSwiped is called directly, without a
        // real gesture. The position must have a bound view holder.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ItemTouchHelper.Callback callback = ReflectionHelpers.getField(list.getItemDecorationAt(i), "mCallback");
                callback.onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.DOWN);
            }
        }
    }

    @Test
    public void theAdminSendsANoticeToAClassAndAStudentOfItSeesIt() {
        SendNoticeActivity send = openSendNotice();
        assertTrue(Screens.text(send.findViewById(R.id.ll_filter_holder))
                .contains("City Institute of Technology\nDegree\nB.Tech\nBranch\nComputer Science and Engineering\n"));
        ((Spinner) send.findViewById(R.id.spi_semester)).setSelection(4);
        RecyclerView receivers = send.findViewById(R.id.rv_filter);
        ViewGroup holder = (ViewGroup) receivers.getParent();
        // The add control is the sibling just before the receivers list in their parent, so this
        // depends on that layout order.
        View add = holder.getChildAt(holder.indexOfChild(receivers) - 1);
        // The first add takes the student filter with the fifth semester selected. Tapping
        // tv_faculty switches to faculty, and the second add takes that.
        add.performClick();
        send.findViewById(R.id.tv_faculty).performClick();
        add.performClick();
        TestMyApplication.idleUntil(() -> receivers.getChildCount() == 2);
        // A student card shows institute, branch and semester; a faculty card shows only the
        // institute.
        assertEquals("Student\nCity Institute of Technology\nComputer Science and Engineering\nSemester 5\nFaculty\nCity Institute of Technology\n",
                Screens.text(receivers));

        // Position 1 is the faculty card; swiping it removes it and shows an undo snackbar.
        swipeDown(receivers, 1);
        TestMyApplication.idleUntil(() -> Screens.snackbar(send) != null);
        assertEquals("Faculty removed from cart!", Screens.snackbar(send));
        assertEquals(1, receivers.getAdapter().getItemCount());
        // The snackbar's action puts the removed receiver back, bringing the count to 2 again.
        send.getWindow().getDecorView().findViewById(R.id.snackbar_action).performClick();
        assertEquals(2, receivers.getAdapter().getItemCount());

        ((EditText) send.findViewById(R.id.edt_title)).setText("Lab closed");
        ((EditText) send.findViewById(R.id.edt_message)).setText("No lab on Friday.");
        // Counters read length/limit: "Lab closed" is 10 characters of 200, and "No lab on
        // Friday." is 17 of 1000.
        assertEquals("10/200", ((TextView) send.findViewById(R.id.tv_title_count)).getText().toString());
        assertEquals("17/1000", ((TextView) send.findViewById(R.id.tv_message_count)).getText().toString());
        send.findViewById(R.id.btn_send).performClick();
        TestMyApplication.idleUntil(() -> "Notice sent successfully".equals(Screens.snackbar(send)));

        // Signing out the admin before the student signs in means the notice list is fetched for
        // the student.
        Screens.signOut(main);
        MainActivity student = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(student, R.id.nav_notice);
        NoticeActivity notices = Screens.next(student, NoticeActivity.class);
        TestMyApplication.idleUntil(() -> Screens.text(notices.findViewById(R.id.rec_notice)).startsWith("Lab closed\nNo lab on Friday.\n"));
    }

    @Test
    public void addWhenTheFiltersFailedToLoadAddsNothing() {
        main = Screens.signIn("admin", "admin@123");
        // Stopping the server before the screen opens makes the filter load fail, which the screen
        // reports in a snackbar.
        CollegeServer.stop();
        Screens.openDrawerItem(main, R.id.nav_send_notice);
        SendNoticeActivity send = Screens.next(main, SendNoticeActivity.class);
        TestMyApplication.idleUntil(() -> Screens.snackbar(send) != null);
        RecyclerView receivers = send.findViewById(R.id.rv_filter);
        ViewGroup holder = (ViewGroup) receivers.getParent();
        // Pressing add with no filters loaded must not create the receivers adapter at all.
        holder.getChildAt(holder.indexOfChild(receivers) - 1).performClick();
        assertNull(receivers.getAdapter());
    }

    @Test
    public void anEmptyTitleOrMessageIsRefused() {
        SendNoticeActivity send = openSendNotice();
        EditText title = send.findViewById(R.id.edt_title);
        EditText message = send.findViewById(R.id.edt_message);
        message.setText("No lab on Friday.");
        // With the title empty, sending sets an error on the title field.
        send.findViewById(R.id.btn_send).performClick();
        assertEquals(send.getString(R.string.error_notice_title), title.getError().toString());

        title.setText("Lab closed");
        message.setText("");
        // With a title but an empty message, the error moves to the message field.
        send.findViewById(R.id.btn_send).performClick();
        assertEquals(send.getString(R.string.error_notice_message), message.getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no snackbar means neither refused attempt reached the sending step.
        assertNull(Screens.snackbar(send));
    }
}
