/*
 * Registration reply pairing the registered course list with the session list; both come from the
 * same JSON object as the BaseResponse status fields.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * DTO for course registration + sessions wrapper.
 */
public class CourseRegistrationResponse extends BaseResponse {

    public List<RegisteredCourse> getRegisterCourse() {
        return registerCourse;
    }

    @SerializedName("RegisterCourse")
    private List<RegisteredCourse> registerCourse;

    @SerializedName("Sessions")
    private List<SessionInfo> sessions;
}
