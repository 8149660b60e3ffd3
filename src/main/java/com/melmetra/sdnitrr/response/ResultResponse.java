/*
 * Result reply combining the student's identity, available sessions, labelled result lines,
 * per-semester summaries, and external and internal marks lists with the BaseResponse status
 * fields.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultResponse extends BaseResponse {

    public List<CourseMarks> getExternalMarks() {
        return externalMarks;
    }

    public List<InternalMarks> getInternalMarks() {
        return internalMarks;
    }

    public List<KeyValueEntry> getResult() {
        return result;
    }

    public List<SemesterResultSummary> getResultAnalytics() {
        return resultAnalytics;
    }

    public List<SessionInfo> getSessions() {
        return sessions;
    }

    @SerializedName("StudentInfo")
    private StudentInfo studentInfo;

    @SerializedName("Sessions")
    private List<SessionInfo> sessions;

    @SerializedName("Result")
    private List<KeyValueEntry> result;

    @SerializedName("ResultAnalytics")
    private List<SemesterResultSummary> resultAnalytics;

    @SerializedName("ExternalMarks")
    private List<CourseMarks> externalMarks;

    @SerializedName("InternalMarks")
    private List<InternalMarks> internalMarks;

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    /**
     * Declared as List<Object>, so Gson builds its elements generically: JSON objects become maps,
     * arrays become lists, and every number becomes a Double.
     */
    @SerializedName("InternalMarksT2")
    private List<Object> internalMarksT2;
}
