/*
 * Requests a student's exam timetable from ProfileServiceImpl, which reports back to this
 * presenter, and passes only the timetable list to the view. The class fills two DetailContract
 * interfaces: the imported one holds the request, the one named in full holds the callbacks.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.contract.DetailContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ClassTimetableResponse;
import com.melmetra.sdnitrr.service.DetailService;
import com.melmetra.sdnitrr.serviceImpl.ProfileServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.DetailView;

/**
 * Loads the exam timetable. The view has no message callback, so an error only ends the
 * progress.
 */
public class DetailPresenter implements DetailContract, com.melmetra.sdnitrr.presenter.subjectpresenter.DetailContract {

    private final DetailView view;
    private final DetailService service;

    public DetailPresenter(DetailView view) {
        this.view = view;
        this.service = new ProfileServiceImpl(this);
    }

    @Override
    public void fetchExamTimeTable(String regNo) {
        service.loadExamSchedule(UserSession.headers(), regNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        // Only an expired session reaches the view; every other code is dropped once the progress
        // is hidden.
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        }
    }

    @Override
    public void onTimetableLoaded(ClassTimetableResponse response) {
        view.hideProgress();
        // A null response gives the view null instead of failing here, so the view must accept
        // null.
        view.showExamTimeTable(response != null ? response.getExamTimeTable() : null);
    }
}
