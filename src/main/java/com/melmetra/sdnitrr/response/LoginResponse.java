/*
 * Login reply that adds to BaseResponse the user type, a user id and a first-login flag. Gson sets
 * the flag to false when IsFirstLog is missing.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {
    @SerializedName("UaType")
    String uaType;
    @SerializedName("UaID")
    String uaId;
    @SerializedName("IsFirstLog")
    boolean isFirstLog;

    public String getUaId() {
        return uaId;
    }

    public boolean isFirstLog() {
        return isFirstLog;
    }
}
