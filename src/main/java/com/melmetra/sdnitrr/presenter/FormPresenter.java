/*
 * Sends exam-session and marks requests to SessionServiceImpl2, each with the session headers.
 * That service calls back here to start the progress, report an error or deliver a result. The
 * status code splits errors into a session-expired signal and a message. Both marks requests,
 * internal and external, come back through onResultLoaded with a ReportInfo alongside the
 * response.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.FormContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.service.FormService;
import com.melmetra.sdnitrr.serviceImpl.SessionServiceImpl2;
import com.melmetra.sdnitrr.util.ReportInfo;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.ExternalMarksView;

/**
 * Loads a student's exam sessions and marks.
 */
public class FormPresenter implements FormContract {

    private final ExternalMarksView view;
    private final FormService service;

    public FormPresenter(ExternalMarksView view) {
        this.view = view;
        this.service = new SessionServiceImpl2(this);
    }

    /**
     * Loads the exam sessions of the given type: "1" internal, "2" external.
     */
    public void fetchExamSessions(String regNo, String examType) {
        // The type is sent as the string given; nothing here checks it against the two values.
        service.loadExamSessions(UserSession.headers(), regNo, examType);
    }

    /**
     * Loads the external marks of one session and semester.
     */
    public void fetchExternalMarks(String regNo, String sessionNo, String semesterNo) {
        service.loadExternalMarks(UserSession.headers(), regNo, sessionNo, semesterNo);
    }

    /**
     * Loads the internal marks of one session and semester.
     */
    public void fetchInternalMarks(String regNo, String sessionNo, String semesterNo) {
        service.loadInternalMarks(UserSession.headers(), regNo, sessionNo, semesterNo);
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
            // The raw response goes to the view, which chooses what to show from it.
            view.onError(response);
        }
    }

    @Override
    public void onResultLoaded(ReportInfo reportInfo, ResultResponse response) {
        view.hideProgress();
        // reportInfo is passed through exactly as the service supplied it.
        view.onResultLoaded(reportInfo, response);
    }
}
