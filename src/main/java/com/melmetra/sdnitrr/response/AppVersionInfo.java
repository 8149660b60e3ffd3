/*
 * Carries update info decoded by Gson: a version code, a list of change notes, a message and
 * whether the update is forced.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppVersionInfo implements Serializable {

    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("WhatsNew")
    private List<String> whatsNew;

    @SerializedName("Message")
    private String message;

    /**
     * Gson leaves this false when the IsForceUpdate key is absent, so a missing key reads as an
     * optional update.
     */
    @SerializedName("IsForceUpdate")
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public List<String> getWhatsNew() {
        return whatsNew;
    }

    public String getMessage() {
        return message;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
