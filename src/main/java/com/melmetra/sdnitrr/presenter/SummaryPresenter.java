/*
 * Loads teaching-plan subjects and plans through two services: HistoryServiceImpl, held as a
 * field, and an ExamServiceImpl made on each call. Both call back to this presenter. Faculty
 * subjects and a student's plan both end in showTeachingPlanSubjects, while one section's plan
 * shows only its topics. Errors hide the progress, then either signal an expired session or pass
 * the response to the view.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.contract.presenter.SummaryContract;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ItemContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;
import com.melmetra.sdnitrr.service.SummaryService;
import com.melmetra.sdnitrr.serviceImpl.ExamServiceImpl;
import com.melmetra.sdnitrr.serviceImpl.HistoryServiceImpl;
import com.melmetra.sdnitrr.ui.view.SummaryView;
import com.melmetra.sdnitrr.util.UserSession;

/**
 * Loads the subjects a faculty member or a student has teaching plans for, and the plan of one
 * course and section.
 */
public class SummaryPresenter implements SummaryContract, com.melmetra.sdnitrr.presenter.subjectpresenter.SummaryContract, ItemContract {

    private final SummaryView view;
    private final SummaryService service;

    public SummaryPresenter(SummaryView view) {
        this.view = view;
        // Only the faculty requests use this field; the student request builds its own service.
        this.service = new HistoryServiceImpl(this);
    }

    @Override
    public void fetchTeachingPlan(String regNo, String courseNo, String sectionNo) {
        service.loadFacultyTeachingPlan(UserSession.headers(), regNo, courseNo, sectionNo);
    }

    public void fetchSubjects(String id) {
        service.loadTeachingPlanSubjects(UserSession.headers(), id);
    }

    public void fetchStudentSubjects(String regNo) {
        // A new ExamServiceImpl is made on each call with this presenter as its listener, so its
        // result arrives at onTeachingPlanLoaded.
        new ExamServiceImpl(this).loadStudentTeachingPlan(UserSession.headers(), regNo, "");
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.onSessionExpired();
        } else {
            view.onError(response);
        }
    }

    @Override
    public void onFacultyTeachingPlanLoaded(TeachingPlanResponse response) {
        view.hideProgress();
        // Only the plan list reaches the view, and a null response gives null.
        view.showCourseTopics(response != null ? response.getTeachingPlans() : null);
    }

    @Override
    public void onTeachingPlanSubjectsLoaded(TeachingPlanResponse response) {
        view.hideProgress();
        // The whole response goes to the view, unlike the section plan above, which is unwrapped.
        view.showTeachingPlanSubjects(response);
    }

    /** The student's plan request answers with the subjects too. */
    @Override
    public void onTeachingPlanLoaded(TeachingPlanResponse response) {
        // Delegating keeps one path for hiding the progress and showing the subjects.
        onTeachingPlanSubjectsLoaded(response);
    }
}
