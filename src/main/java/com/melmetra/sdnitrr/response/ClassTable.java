/*
 * One day of a class timetable from JSON: the day label and that day's lectures as
 * TimetableLecture objects.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassTable {

    @SerializedName("Day")
    private String day;

    @SerializedName("Detail")
    private List<TimetableLecture> detail;


    public String getDay() {
        return day;
    }

    public List<TimetableLecture> getDetail() {
        return detail;
    }
}
