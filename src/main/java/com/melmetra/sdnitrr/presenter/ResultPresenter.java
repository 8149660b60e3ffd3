/*
 * Requests a student's registered courses from CourseServiceImpl and passes only the course list
 * to the view. An error hides the progress, then either signals an expired session or hands the
 * response to the view.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.ResultContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseRegistrationResponse;
import com.melmetra.sdnitrr.service.ResultService;
import com.melmetra.sdnitrr.serviceImpl.CourseServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.RegisteredCourseView;

/**
 * Loads the courses a student has registered for.
 */
public class ResultPresenter implements ResultContract {

    private final RegisteredCourseView view;
    private final ResultService service;

    public ResultPresenter(RegisteredCourseView view) {
        this.view = view;
        this.service = new CourseServiceImpl(this);
    }

    public void fetchRegisteredCourses(String regNo, String uaType) {
        // uaType is sent along with the registration number, unchanged.
        service.loadRegisteredCourses(UserSession.headers(), regNo, uaType);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            view.onError(response);
        }
    }

    @Override
    public void onRegistrationLoaded(CourseRegistrationResponse response) {
        view.hideProgress();
        // getRegisterCourse is read only when a response exists, so a null response gives the view
        // null instead of a failure.
        view.showRegisteredCourses(response != null ? response.getRegisterCourse() : null);
    }
}
