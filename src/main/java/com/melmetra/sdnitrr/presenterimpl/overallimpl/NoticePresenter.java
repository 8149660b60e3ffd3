/*
 * Lets the screen load the notice recipient filters and send a notice, both with the session
 * headers. The service built in the constructor reports back here. loadData and sendNotice share
 * showLoading and showError, so the screen's progress and error handling cover both, and each
 * answer hides progress before it is shown.
 */
package com.melmetra.sdnitrr.presenterimpl.overallimpl;

import com.melmetra.sdnitrr.presenter.overallpresenter.TimetablePresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.NoticeMessage;
import com.melmetra.sdnitrr.response.SearchFilterResponse;
import com.melmetra.sdnitrr.service.TimetableService;
import com.melmetra.sdnitrr.serviceImpl.TimetableServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.navigation.NoticeView;

/**
 * Loads the recipient filters for a notice, and sends a notice.
 */
public class NoticePresenter implements TimetablePresenter {

    private final NoticeView view;
    private final TimetableService service;

    public NoticePresenter(NoticeView view) {
        this.view = view;
        this.service = new TimetableServiceImpl(this);
    }

    public void loadData() {
        service.loadNotificationFilter(UserSession.headers());
    }

    public void sendNotice(NoticeMessage message) {
        // The NoticeMessage is passed on as given; nothing here checks it.
        service.sendNotice(UserSession.headers(), message);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        if (UserSession.isExpired(code)) {
            // On an expired session the screen shows its confirm dialog rather than the error
            // response.
            view.showConfirmDialog();
        } else {
            view.showError(response);
        }
    }

    @Override
    public void onNoticeSent(BaseResponse response) {
        view.hideProgress();
        view.onNoticeSent(response);
    }

    @Override
    public void onFilterLoaded(SearchFilterResponse response) {
        view.hideProgress();
        view.onNoticeDataLoaded(response);
    }
}
