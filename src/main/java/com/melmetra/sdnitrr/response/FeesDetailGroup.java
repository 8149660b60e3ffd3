/*
 * One group of fee lines, each a KeyValueEntry, listed under FeesResponse; a missing DetailList
 * key leaves the getter returning null.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeesDetailGroup implements Serializable {

    public List<KeyValueEntry> getDetailList() {
        return detailList;
    }

    @SerializedName("DetailList")
    private List<KeyValueEntry> detailList;
}
