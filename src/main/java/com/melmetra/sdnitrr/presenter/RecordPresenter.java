/*
 * Sends password changes to PasswordServiceImpl and routes its callbacks to the change-password
 * view. The signed-in path sends the session headers, and the parent path sends none. Errors
 * become a session-expired signal or the response's message.
 */
package com.melmetra.sdnitrr.presenter;

import com.melmetra.sdnitrr.presenter.subjectpresenter.RecordContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.service.PasswordService;
import com.melmetra.sdnitrr.serviceImpl.PasswordServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.contract.ChangePasswordView;

/**
 * Changes a password: a signed-in user's, or a newly registered parent's before any sign-in.
 */
public class RecordPresenter implements RecordContract {

    private final ChangePasswordView view;
    private final PasswordService service;

    public RecordPresenter(ChangePasswordView view) {
        this.view = view;
        this.service = new PasswordServiceImpl(this);
    }

    public void changePassword(String uaNo, String currentPassword, String newPassword) {
        service.changePassword(UserSession.headers(), uaNo, currentPassword, newPassword);
    }

    public void changeParentPassword(String uaId, String currentPassword, String newPassword) {
        // No headers are sent, since a parent who has only registered has no session yet.
        service.changeParentPassword(null, uaId, currentPassword, newPassword);
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }

    @Override
    public void onError(int code, BaseResponse response) {
        view.hideLoading();
        if (UserSession.isExpired(code)) {
            view.showSessionExpired();
        } else {
            // getMessage is read directly, so the service must pass a non-null response on this
            // path.
            view.showMessage(response.getMessage());
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {
        view.hideLoading();
        // The view gets the whole response so it can show the server's reply.
        view.onPasswordChanged(response);
    }
}
