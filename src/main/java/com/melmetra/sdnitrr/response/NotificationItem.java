/*
 * Notification record read from JSON, exposing title, message, timestamp and image link through
 * getters.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    /**
     * NotId and ReadFlag are boxed Integers, so an absent or null key leaves them null, while the
     * primitive UserId falls back to 0.
     */
    @SerializedName("NotId")
    private Integer notId;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("NotType")
    private String notType;

    @SerializedName("Action")
    private String action;

    @SerializedName("MessageTitle")
    private String messageTitle;

    @SerializedName("Message")
    private String message;

    @SerializedName("DateTime")
    private String dateTime;

    @SerializedName("ReadFlag")
    private Integer readFlag;

    public String getDateTime() {
        return dateTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageTitle() {
        return messageTitle;
    }
}
