/*
 * Profile reply in which student, contact and postal details each arrive as a list of labelled
 * KeyValueEntry rows rather than fixed fields, so new labels need no class change.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentProfileResponse extends BaseResponse implements Serializable {

    public List<KeyValueEntry> getContactInfo() {
        return contactInfo;
    }

    public List<KeyValueEntry> getPostalInfo() {
        return postalInfo;
    }

    public List<KeyValueEntry> getStudentInfo() {
        return studentInfo;
    }

    @SerializedName("StudentInfo")
    private List<KeyValueEntry> studentInfo;

    @SerializedName("ContactInfo")
    private List<KeyValueEntry> contactInfo;

    @SerializedName("PostalInfo")
    private List<KeyValueEntry> postalInfo;

}
