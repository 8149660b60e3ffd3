/*
 * Holds per-branch totals from JSON, all kept as Strings in public fields, so callers must parse
 * them before any arithmetic.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class BranchCount {
    @SerializedName("TotalCount")
    public String totalCount;
    @SerializedName("MaleCount") public String maleCount;
    @SerializedName("FemaleCount") public String femaleCount;
    @SerializedName("BranchName") public String branchName;
}
