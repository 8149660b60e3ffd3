/*
 * Student totals from JSON: an overall count plus lists per branch, per session, and per session
 * and branch, held in public fields with matching getters.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Data class matching the JSON structure
public class StudentCountResponse {
    /**
     * The count is an Integer rather than an int, so a missing key gives null, and unboxing
     * getTotalStudentCount() into an int would then throw.
     */
    @SerializedName("TotalStudentCount") public Integer totalStudentCount;
    @SerializedName("BranchList") public List<BranchCount> branchList;
    @SerializedName("SessionList") public List<SessionSummary> sessionList;
    @SerializedName("SessionWiseBranch") public List<BranchStudentCount> sessionWiseBranch;

    public List<BranchCount> getBranchList() {
        return branchList;
    }

    public List<SessionSummary> getSessionList() {
        return sessionList;
    }

    public List<BranchStudentCount> getSessionWiseBranch() {
        return sessionWiseBranch;
    }

    public Integer getTotalStudentCount() {
        return totalStudentCount;
    }
}
