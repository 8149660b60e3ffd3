/*
 * One lecture slot within a ClassTable day, with a name, a time, period text and grouped detail
 * entries.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimetableLecture {
    @SerializedName("LectureName")
    private String lectureName;

    @SerializedName("LectureTime")
    private String lectureTime;

    /**
     * This is a list of lists: the JSON must hold an array of arrays of KeyValueEntry objects,
     * with each inner list forming one group.
     */
    @SerializedName("DetailList")
    private List<List<KeyValueEntry>> detailList;

    @SerializedName("PeriodDetails")
    private String periodDetails;

    public List<List<KeyValueEntry>> getDetailList() {
        return detailList;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getLectureTime() {
        return lectureTime;
    }

    public String getPeriodDetails() {
        return periodDetails;
    }
}
