/*
 * Builds and posts the app's push notifications with the college logo, opening the given intent
 * when tapped. showNotificationWithImage downloads the image on the calling thread and uses a
 * big-picture style, while showNotification posts text only. On Android O and later, each method
 * creates the "Campus_Updates" channel and sets its ID on the builder before the final build. Each
 * kind uses a fixed notification ID, so a new notification replaces the previous one of the same
 * kind.
 */
package com.melmetra.sdnitrr;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class NotificationHelper {
    private Context context;
    /**
     * Shared by both methods, so both kinds of notification land in one channel.
     */
    String channelId = "com.melmetra.sdnitr";
    public NotificationHelper(Context context)
    {
        this.context = context;
    }

    /**
     * Returns null when the connection or read throws an IOException, including for a malformed
     * URL, and BitmapFactory also returns null for data it cannot decode. The network call blocks
     * the caller until it finishes.
     */
    private Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }
    }

    public void showNotificationWithImage(String title, String text, String imageUrl, Intent intent) {
        // Request code 234 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this
        // code and an equal intent, so only the newest one can launch.
        PendingIntent applicationPendingIntent = PendingIntent.getActivity(this.context, 234, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The summary gets the text with its HTML markup removed, while the content text below
        // gets it raw.
        bigPictureStyle.setSummaryText(Html.fromHtml(text).toString());
        // Receives null when the download fails.
        bigPictureStyle.bigPicture(downloadBitmap(imageUrl));

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context);

        notificationBuilder.setSmallIcon(R.drawable.ic_college_logo);
        notificationBuilder.setTicker(title);
        notificationBuilder.setWhen(0);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(applicationPendingIntent);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setStyle(bigPictureStyle);
        notificationBuilder.setSmallIcon(R.drawable.ic_college_logo);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_college_logo));
        notificationBuilder.setContentText(text);

        Notification notification = notificationBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later, a notification without a channel ID is not shown, and recreating
        // an existing channel keeps the importance, lights and vibration it was first created
        // with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    channelId, "Campus_Updates", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Alternating off and on times in milliseconds, starting with a wait: 100 off, 200 on,
            // 300 off, 400 on, and so on through the final 400.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationBuilder.setChannelId(channelId);
            mNotificationManager.createNotificationChannel(mChannel);
        }

            // Rebuilt after setChannelId(channelId) on Android O and later, so the posted notification
            // reflects that call.
            notification = notificationBuilder.build();

            // Every image notification uses ID 234, so each replaces the previous one, while
            // text-only ones use 235 and can show beside it.
            mNotificationManager.notify(234, notification);
        }

    public void showNotification(String title, String text, Intent intent) {
        PendingIntent applicationPendingIntent = PendingIntent.getActivity(this.context, 235, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context);
        notificationBuilder.setSmallIcon(R.drawable.ic_college_logo);
        notificationBuilder.setTicker(title);
        notificationBuilder.setWhen(0);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(applicationPendingIntent);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setSmallIcon(R.drawable.ic_college_logo);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_college_logo));
        notificationBuilder.setContentText(text);

        NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    channelId, "Campus_Updates", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(channelId);

            mNotificationManager.createNotificationChannel(mChannel);
        }

        // Built once, after the channel ID has been set on Android O and later.
        Notification notification = notificationBuilder.build();
        mNotificationManager.notify(235, notification);
    }
}
