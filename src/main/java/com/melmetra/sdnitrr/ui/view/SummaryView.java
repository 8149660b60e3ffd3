/*
 * Progress, error and session-expiry calls are shared by both loads, so the screen cannot tell
 * from onError which one failed.
 */
package com.melmetra.sdnitrr.ui.view;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseTopic;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;

import java.util.List;

/**
 * A teaching plan screen, as SummaryPresenter drives it: showTeachingPlanSubjects gets the
 * subjects a plan can be opened for, showCourseTopics the topics of one course and section.
 */
public interface SummaryView {

    void showTeachingPlanSubjects(TeachingPlanResponse response);

    void onSessionExpired();

    void showProgress();

    void hideProgress();

    void onError(BaseResponse response);

    /**
     * Takes the topics as a list, not the whole TeachingPlanResponse.
     */
    void showCourseTopics(List<CourseTopic> topics);
}
