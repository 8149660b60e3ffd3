/*
 * Common status envelope extended by the response classes: Gson fills Id, IsErrorInService and
 * Message from the same JSON object as the subclass fields, and the setters let client code mark a
 * failure itself.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public boolean isErrorInService() {
        return errorInService;
    }

    public void setErrorInService(boolean errorInService) {
        this.errorInService = errorInService;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("Id")
    private String id;

    /**
     * A primitive, so an absent IsErrorInService key reads as false.
     */
    @SerializedName("IsErrorInService")
    private boolean errorInService;

    @SerializedName("Message")
    private String message;
}
