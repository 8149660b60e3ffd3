/*
 * Adds to BaseResponse two Gson-filled lists: TeachingPlans as CourseTopic items and
 * TeachingPlanSubjects as CourseSectionInfo items. Each is null when its key is absent.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachingPlanResponse extends BaseResponse {

    @SerializedName("TeachingPlans")
    private List<CourseTopic> teachingPlans;

    @SerializedName("TeachingPlanSubjects")
    private List<CourseSectionInfo> teachingPlanSubjects;

    public List<CourseTopic> getTeachingPlans() {
        return teachingPlans;
    }

    public List<CourseSectionInfo> getTeachingPlanSubjects() {
        return teachingPlanSubjects;
    }
}
