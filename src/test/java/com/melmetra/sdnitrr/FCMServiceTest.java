package com.melmetra.sdnitrr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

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
        service = Robolectric.setupService(FCMService.class);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static RemoteMessage message(Map<String, String> data) {
        return new RemoteMessage.Builder("sdnitrr@fcm.googleapis.com").setData(data).build();
    }

    @Test
    public void dataMessagePostsItsTitleAndText() {
        Map<String, String> data = new HashMap<>();
        data.put("Message", "{\"NotId\":7,\"UserId\":1042,\"NotType\":\"Notice\",\"MessageTitle\":\"Fee reminder\","
                + "\"Message\":\"Pay the exam fee by Friday\",\"DateTime\":\"2020-01-10 10:00\"}");

        service.onMessageReceived(message(data));

        assertEquals(1, notifications().size());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Fee reminder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pay the exam fee by Friday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void messageWithEmptyDataPostsNothing() {
        service.onMessageReceived(message(new HashMap<String, String>()));

        assertEquals(0, notifications().size());
    }
}
