/*
 * Reuses the whole faculty subject screen and changes only the request. The inherited onCreateView
 * calls fetchSubjects, which here asks the presenter for student subjects by the profile's RegNo.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import com.melmetra.sdnitrr.presenter.SummaryPresenter;
import com.melmetra.sdnitrr.response.UserProfile;

/**
 * Lists the subjects the signed-in student has teaching plans for, by the student's registration
 * number.
 */
public class StudentTeachingPlanFragment extends FacultyTeachingPlanFragment {

    @Override
    protected void fetchSubjects(SummaryPresenter presenter, UserProfile user) {
        presenter.fetchStudentSubjects(user.getRegNo());
    }
}
