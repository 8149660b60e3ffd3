/*
 * Top-level timetable reply: Gson fills the ClassTables list, which stays null if the key is
 * missing.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassTablesResponse {

    @SerializedName("ClassTables")
    private List<ClassTable> classTables;

    public List<ClassTable> getClassTables() {
        return classTables;
    }
}
