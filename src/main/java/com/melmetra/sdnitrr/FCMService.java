/*
 * Turns incoming Firebase data messages into device notifications. onMessageReceived parses the
 * JSON under the "Message" key with Gson. handlePayload then picks the activity to open, based on
 * whether a user profile is stored, and NotificationHelper posts a plain or an image notification.
 * A failure in either step is logged and the message is dropped.
 */
package com.melmetra.sdnitrr;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.NotificationItem;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import com.google.gson.Gson;

public class FCMService extends FirebaseMessagingService {

    private void handlePayload(NotificationItem item)
    {
        try
        {
            String notificationTitle = item.getMessageTitle();
            String notificationText = item.getMessage();
            String imageUrl = null;
            if(item.getImageUrl() != null)
                imageUrl = item.getImageUrl();
            NotificationHelper helper = new NotificationHelper(getApplicationContext());

            Intent intent;

            // Without a stored profile the user has to log in first
            if(new SettingsRepository().get() == null)
            {
                intent = new Intent(getApplicationContext(), LoginActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                // Only the MainActivity route carries the FROM extra set to "Notification".
                intent.putExtra("FROM", "Notification");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // A non-null image URL selects the big-picture notification, which downloads the image
            // before posting.
            if(imageUrl == null)
                helper.showNotification(notificationTitle, notificationText, intent);
            else
                helper.showNotificationWithImage(notificationTitle, notificationText, imageUrl, intent);
        } catch (Exception e)
        {
            Log.e("FCMService", "Exception: " + e.getMessage());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        // A message whose data map is empty is ignored entirely.
        if (message.getData().size() > 0)
        {
            Log.e("FCMService", "Data Payload: " + message.getData().toString());
            try
            {
                Gson gson = new Gson();
                // A missing "Message" key gives null JSON, which Gson turns into a null item;
                // handlePayload then throws on it, and its own catch logs the error.
                NotificationItem item = gson.fromJson(message.getData().get("Message"), NotificationItem.class);
                this.handlePayload(item);
            } catch (Exception e)
            {
                Log.e("FCMService", "Exception: " + e.getMessage());
            }
        }
    }
}
