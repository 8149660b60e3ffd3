/*
 * Timetable reply carrying the exam schedule as a list and the class timetable as one string.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassTimetableResponse extends BaseResponse {

    public List<ExamScheduleEntry> getExamTimeTable() {
        return examTimeTable;
    }

    @SerializedName("ExamTimeTable")
    public List<ExamScheduleEntry> examTimeTable = null;

    /**
     * Gson fills this only from a JSON string, number or boolean; an object or array here makes
     * parsing fail.
     */
    @SerializedName("ClassTables")
    public String classTables;

}
