/*
 * End-to-end test of the notice list: a faculty member sends a notice from SendNoticeActivity and
 * then opens NoticeActivity. The sent notice must appear first, the user's other notices must
 * still be listed, and one named notice must be absent. Both screens are reached from the same
 * MainActivity through the drawer.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.widget.EditText;
import android.widget.Switch;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void theUsersNoticesShowWithOneSentFromSendNotice() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        Screens.openDrawerItem(main, R.id.nav_send_notice);
        SendNoticeActivity send = Screens.next(main, SendNoticeActivity.class);
        ((Switch) send.findViewById(R.id.sw_filter)).setChecked(true);
        ((EditText) send.findViewById(R.id.edt_title)).setText("Library closed");
        ((EditText) send.findViewById(R.id.edt_message)).setText("The library is closed on Saturday.");
        send.findViewById(R.id.btn_send).performClick();
        // Sending is asynchronous; the confirmation snackbar is the signal that the server
        // accepted the notice.
        TestMyApplication.idleUntil(() -> "Notice sent successfully".equals(Screens.snackbar(send)));

        Screens.openDrawerItem(main, R.id.nav_notice);
        NoticeActivity notices = Screens.next(main, NoticeActivity.class);
        // The notice list loads after the activity starts, so the test waits until the recycler
        // shows any text before reading it.
        TestMyApplication.idleUntil(() -> !Screens.text(notices.findViewById(R.id.rec_notice)).isEmpty());
        String shown = Screens.text(notices.findViewById(R.id.rec_notice));
        // The newest notice must lead the list as title, then message, each on its own line.
        assertTrue(shown, shown.startsWith("Library closed\nThe library is closed on Saturday.\n"));
        assertTrue(shown, shown.contains("Faculty meeting\n") && shown.contains("Diwali holidays\n"));
        // A notice outside this user's list must not be shown, even though the server holds it.
        assertFalse(shown, shown.contains("Operating Systems quiz"));
    }
}
