/*
 * Generic labelled row reused across fee, payroll, profile and result replies; Type is kept as
 * sent and read alongside Value.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueEntry implements Serializable {

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @SerializedName("Key")
    private String key;

    @SerializedName("Type")
    private String type;

    @SerializedName("Value")
    private String value;
}
