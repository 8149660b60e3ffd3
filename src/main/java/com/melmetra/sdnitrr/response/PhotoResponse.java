/*
 * Reply carrying a user number and a photo, both Strings, on top of BaseResponse; photo is null if
 * the key is absent.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

public class PhotoResponse extends BaseResponse {

  @SerializedName("UaNo")
  private String uaNo;

  @SerializedName("Photo")
  private String photo;

  public String getPhoto() {
    return photo;
  }

  public String getUaNo() {
    return uaNo;
  }
}
