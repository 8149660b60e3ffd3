/*
 * Wraps the list of per-semester ResultDetail rows with the BaseResponse status fields; an absent
 * key leaves the list null, not empty.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * DTO for student results API response.
 */
public class StudentResultsResponse extends BaseResponse {

    public List<ResultDetail> getStudentResultsDetails() {
        return studentResultsDetails;
    }

    @SerializedName("StudentResultsDetails")
    private List<ResultDetail> studentResultsDetails;
}
