/*
 * Checks that the news screen opened from a student's drawer lists items for that role. It waits
 * for the recycler to fill, then checks the first title, the title-body-date layout of one entry,
 * and the absence of an item meant for another role.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void theNewsForTheUsersRoleShows() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_notification);
        NotificationActivity news = Screens.next(main, NotificationActivity.class);
        // Items arrive after the activity starts; empty text means the list has not loaded yet.
        TestMyApplication.idleUntil(() -> !Screens.text(news.findViewById(R.id.rec_notice)).isEmpty());
        String shown = Screens.text(news.findViewById(R.id.rec_notice));
        assertTrue(shown, shown.startsWith("End semester examination\n"));
        // Each entry reads as title, then body, then date, one per line.
        assertTrue(shown, shown.contains("Annual sports meet\nThe annual sports meet is held from 15-12-2019 to 18-12-2019.\n01-11-2019"));
        assertFalse(shown, shown.contains("Salary revision"));
    }
}
