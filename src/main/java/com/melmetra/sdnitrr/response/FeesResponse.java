/*
 * Fee reply holding grouped fee details and the student's identity alongside the BaseResponse
 * status fields.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeesResponse extends BaseResponse implements Serializable {

    public List<FeesDetailGroup> getFeesDetails() {
        return feesDetails;
    }

    @SerializedName("FeesDetails")
    private List<FeesDetailGroup> feesDetails;

    @SerializedName("StudentInfo")
    private StudentInfo studentInfo;
}
