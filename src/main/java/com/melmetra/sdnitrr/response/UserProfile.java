/*
 * Describes a user as decoded by Gson: identity, contact, academic and college fields, a token, a
 * photo, and a ChildList of further UserProfile objects, so a profile can nest others of the same
 * shape. Most fields also have setters that let code rewrite them after decoding; photo and
 * childList have no setter. It implements Serializable, and every field is a String, an int, or a
 * List of this class.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {
    @SerializedName("UserName")
    private String userName;

    /**
     * This field is an int, so a missing UaType key leaves 0; LoginResponse maps the same key name
     * to a String instead.
     */
    @SerializedName("UaType")
    private int uaType;

    @SerializedName("UaDesignation")
    private String uaDesignation;

    /**
     * uaNo, idNo and regNo are Strings, which keeps any leading zeros and non-digit characters.
     */
    @SerializedName("UaNo")
    private String uaNo;

    @SerializedName("IdNo")
    private String idNo;

    @SerializedName("Email")
    private String email;
    @SerializedName("MobileNo")
    private String mobileNo;
    @SerializedName("RegNo")
    private String regNo;

    @SerializedName("DegreeName")
    private String degreeName;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("SemesterName")
    private String semesterName;

    @SerializedName("CollegeName")
    private String collegeName;
    /**
     * collegeLogo is kept as the String received; no decoding happens here.
     */
    @SerializedName("CollegeLogo")
    private String collegeLogo;

    @SerializedName("SessionName")
    private String sessionName;
    @SerializedName("SessionNo")
    private String sessionNo;

    /**
     * The token can be replaced through setToken after decoding; nothing here checks its format or
     * expiry.
     */
    @SerializedName("Token")
    private String token;


    /**
     * Gson matches keys case-sensitively, so the key must stay the upper-case PHOTO for this field
     * to be filled.
     */
    @SerializedName("PHOTO")
    private String photo;

    /**
     * Null when the key is absent. Entries are full UserProfile objects and may hold child lists
     * of their own.
     */
    @SerializedName("ChildList")
    private List<UserProfile> childList;

    public String getToken() {
        return token;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserName() {
        return userName;
    }

    public int getUaType() {
        return uaType;
    }

    public String getUaDesignation() {
        return uaDesignation;
    }

    public List<UserProfile> getChildList() {
        return childList;
    }

    public String getUaNo() {
        return uaNo;
    }


    public String getDegreeName() {
        return degreeName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegeLogo() {
        return collegeLogo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRegNo() {
        return regNo;
    }

    /**
     * The setters assign directly, with no null or format check.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUaType(int uaType) {
        this.uaType = uaType;
    }

    public void setUaDesignation(String uaDesignation) {
        this.uaDesignation = uaDesignation;
    }

    public void setUaNo(String uaNo) {
        this.uaNo = uaNo;
    }


    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionNo(String sessionNo) {
        this.sessionNo = sessionNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCollegeLogo(String collegeLogo) {
        this.collegeLogo = collegeLogo;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }
}
