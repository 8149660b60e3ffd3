/*
 * Per-branch student tally with public fields; counts are strings, and Gson stores a JSON number
 * such as 42 as the text "42".
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class BranchStudentCount {
    @SerializedName("TotalCount") public String totalCount;
    @SerializedName("SessionNo") public String sessionNo;
    @SerializedName("BranchName") public String branchName;
    @SerializedName("MaleCount") public String maleCount;
    @SerializedName("FemaleCount") public String femaleCount;
}
