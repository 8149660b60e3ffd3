/*
 * Requests the fees paid from FeesPaidServiceImpl and routes its callbacks to the fees view, which
 * uses a dialog instead of a progress bar. An error hides the dialog, then either signals an
 * expired session or shows the response.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.ListContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.FeesResponse;
import com.melmetra.sdnitrr.service.ListService;
import com.melmetra.sdnitrr.serviceImpl.FeesPaidServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.fragments.FeesDetailsView;

/**
 * Loads the fees a student has paid.
 */
public class ListPresenter implements ListContract {

    private final FeesDetailsView view;
    private final ListService service;

    public ListPresenter(FeesDetailsView view) {
        this.view = view;
        this.service = new FeesPaidServiceImpl(this);
    }

    public void fetchFeesPaid(String regNo) {
        service.loadFeesPaid(UserSession.headers(), regNo);
    }

    @Override
    public void showLoading() {
        view.showDialog();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideDialog();
        if (UserSession.isExpired(code)) {
            view.showSessionExpire();
        } else {
            view.showMessage(response);
        }
    }

    @Override
    public void onFeesLoaded(FeesResponse response) {
        view.hideDialog();
        // The whole response reaches the view without being unwrapped here, so a null response
        // passes through too.
        view.showFees(response);
    }
}
