/*
 * Numbered on/off switch listed in AppDataResponse; a missing Id reads as 0 and a missing Status
 * as false, because both fields are primitives.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeatureFlag implements Serializable {

    public int getId() {
        return id;
    }

    public boolean isStatus() {
        return status;
    }

    @SerializedName("Id")
    private int id;

    @SerializedName("Status")
    private boolean status;
}
