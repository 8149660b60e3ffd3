/*
 * Robolectric tests of FCMService.onMessageReceived. Each test builds a RemoteMessage whose data
 * map carries a JSON notice under the key Message, hands it to a freshly set up service, and reads
 * back what the shadow NotificationManager recorded. The post helper combines these steps and
 * returns the notification posted under a given id. The tests thereby fix the ids each kind of
 * notice is posted under: 235 for plain notices and 234 for picture ones.
 */
package com.melmetra.sdnitrr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.firebase.messaging.RemoteMessage;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;
import com.melmetra.sdnitrr.viewImpl.activities.NoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    private FCMService service;

    @Before
    public void startService() {
        // setupService creates the service and runs its onCreate, the same way the system would
        // before delivering a message.
        service = Robolectric.setupService(FCMService.class);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static RemoteMessage message(Map<String, String> data) {
        // Only the data payload is set; the sender string given to the builder plays no part in
        // the assertions.
        return new RemoteMessage.Builder("sdnitrr@fcm.googleapis.com").setData(data).build();
    }

    private Notification post(String notice, int id) {
        Map<String, String> data = new HashMap<>();
        data.put("Message", notice);
        service.onMessageReceived(message(data));
        // Returns null when nothing was posted under that id, so a wrong id surfaces as a
        // NullPointerException in the caller's assertions.
        return notifications().getNotification(id);
    }

    @Test
    public void aDataMessagePostsItsTitleAndTextAndAnEmptyOnePostsNothing() {
        // The empty message is sent first, while the record is still empty, so a count of zero
        // proves that it posted nothing.
        service.onMessageReceived(message(new HashMap<String, String>()));
        assertEquals(0, notifications().size());

        // MessageTitle must become the notification title and Message its text; the other fields
        // are carried in the notice but not checked.
        Notification notification = post("{\"NotId\":7,\"UserId\":1042,\"NotType\":\"Notice\",\"MessageTitle\":\"Fee reminder\","
                + "\"Message\":\"Pay the exam fee by Friday\",\"DateTime\":\"2020-01-10 10:00\"}", 235);
        assertEquals(1, notifications().size());
        assertEquals("Fee reminder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pay the exam fee by Friday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aPictureMessageShowsTheImageFetchedFromTheServer() {
        Notification notification = post("{\"NotId\":8,\"MessageTitle\":\"Sports day\",\"Message\":\"Photos from the track\","
                + "\"ImageUrl\":\"" + System.getProperty("server.url") + "images/1565C0.png\"}", 234);
        assertEquals("Sports day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Bitmap picture = (Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertEquals(Color.parseColor("#1565C0"), picture.getPixel(1, 1));
    }

    @Test
    public void tappingOpensTheNoticesWhenSignedInOrTheLoginScreenWhenNot() {
        String notice = "{\"NotId\":9,\"MessageTitle\":\"Timetable\",\"Message\":\"The new timetable is out\"}";
        // Nobody is signed in yet, so the intent saved in the notification's pending intent must
        // lead to LoginActivity.
        Intent tapped = shadowOf(post(notice, 235).contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tapped.getComponent().getClassName());

        // After signing in, the same notice is posted again under the same id. The tap's intent is
        // fed to MainActivity, which must in turn start NoticeActivity.
        Screens.signIn("17CS1001", "asha@123");
        tapped = shadowOf(post(notice, 235).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Screens.next(main, NoticeActivity.class);
    }
}
