/*
 * One notice from JSON with a date, title and description, all Strings. The date is passed through
 * unparsed, in whatever format the JSON holds.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class NoticeItem {
    @SerializedName("Date")
    String date;

    @SerializedName("Title")
    String title;

    @SerializedName("Description")
    String description;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }


    public String getTitle() {
        return title;
    }
}
