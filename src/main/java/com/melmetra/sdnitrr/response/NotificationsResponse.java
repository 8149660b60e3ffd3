/*
 * Extends BaseResponse with the Notifications array decoded as NotificationItem objects, left null
 * when absent.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse extends BaseResponse{

    @SerializedName("Notifications")
    private List<NotificationItem> notifications;

    public List<NotificationItem> getNotifications() {
        return notifications;
    }
}
