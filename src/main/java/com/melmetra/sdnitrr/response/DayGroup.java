/*
 * Mutable holder pairing a day label with a list of KeyValueEntry items. It has no SerializedName
 * annotations, so Gson would use the field names details and day as JSON keys.
 */
package com.melmetra.sdnitrr.response;

import java.util.List;

public class DayGroup {
    private List<KeyValueEntry> details;
    String day;

    public String getDay() {
        return day;
    }

    public List<KeyValueEntry> getDetails() {
        return details;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDetails(List<KeyValueEntry> details) {
        this.details = details;
    }
}
