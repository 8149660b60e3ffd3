/*
 * Holds the combined startup payload that Gson fills from one JSON object: session lists, course
 * and student lists, feature flags, the user profile and update info. These sit on top of the Id,
 * error flag and message inherited from BaseResponse, and each field is read from outside only
 * through its getter.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataResponse extends BaseResponse implements Serializable {

    public AppVersionInfo getAppUpdate() {
        return appUpdate;
    }

    public List<SessionInfo> getExternalSession() {
        return externalSession;
    }

    /**
     * The getter name is plural while the field and its JSON key ("Feature") are singular; a
     * missing key leaves this returning null, not an empty list.
     */
    public List<FeatureFlag> getFeatures() {
        return feature;
    }

    public List<SessionInfo> getInternalSession() {
        return internalSession;
    }

    public List<CourseInfo> getStudentCourses() {
        return studentCourse;
    }

    public List<StudentInfo> getStudentList() {
        return studentList;
    }

    public UserProfile getUserInfo() {
        return userInfo;
    }

    @SerializedName("InternalSession")
    private List<SessionInfo> internalSession;

    @SerializedName("ExternalSession")
    private List<SessionInfo> externalSession;

    @SerializedName("StudentCourse")
    private List<CourseInfo> studentCourse;

    @SerializedName("StudentList")
    private List<StudentInfo> studentList;

    @SerializedName("Feature")
    private List<FeatureFlag> feature;

    @SerializedName("UserInfo")
    private UserProfile userInfo;

    @SerializedName("AppUpdate")
    private AppVersionInfo appUpdate;
}
