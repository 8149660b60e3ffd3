/*
 * Signs a user, or a parent's chosen child, in through the login service and writes the returned
 * data into the local repositories before the screen sees it. The service is built with this
 * presenter as its callback, so login and selectChild end in showError, onLoginSuccess or
 * onChildLoginSuccess. Neither call sends session headers.
 */
package com.melmetra.sdnitrr.presenterImpl.presenters;

import com.melmetra.sdnitrr.data.repository.ExamRepository;
import com.melmetra.sdnitrr.data.repository.ListRepository;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.presenter.contract.LoginPresenter;
import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.service.LoginService;
import com.melmetra.sdnitrr.serviceImpl.LoginServiceImpl;
import com.melmetra.sdnitrr.util.ExamType;
import com.melmetra.sdnitrr.view.contract.LoginView;

/**
 * Signs a user in and keeps what the screens read back from the local stores. The screen itself
 * keeps the feature flags and the credentials, and the profile of a chosen child.
 */
public class LoginPresenterImpl implements LoginPresenter, com.melmetra.sdnitrr.presenter.overallpresenter.LoginPresenter {

    private final LoginView view;
    private final LoginService service;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        this.service = new LoginServiceImpl(this);
    }

    @Override
    public void login(String username, String password) {
        service.loginWithCredentials(username, password);
    }

    /**
     * Signs in the child a parent picked, by its registration number.
     */
    @Override
    public void selectChild(String regNo) {
        service.loginChild(regNo);
    }

    @Override
    public void showLoading() {
        view.showProgress();
    }

    @Override
    public void showError(int code, BaseResponse response) {
        view.hideProgress();
        // Errors skip any session-expiry check and go straight to the login screen.
        view.showLoginError(response);
    }

    @Override
    public void onLoginSuccess(AppDataResponse response) {
        view.hideProgress();
        if (response == null) {
            view.onEmptyCallback();
        } else if (response.isErrorInService() || response.getUserInfo() == null) {
            view.showLoginError(response);
        } else {
            // User info is saved and the lists are stored before onLoginResponse, so the screen
            // reads fresh data from the stores.
            new SettingsRepository().save(response.getUserInfo());
            storeLists(response);
            view.onLoginResponse(response);
        }
    }

    @Override
    public void onChildLoginSuccess(AppDataResponse response) {
        view.hideProgress();
        if (response == null) {
            view.onEmptyCallback();
        } else {
            // On a service error the stored lists stay as they are, yet the screen is still called
            // and must check isErrorInService itself; the child's user info is never saved here.
            if (!response.isErrorInService()) {
                storeLists(response);
            }
            view.onLoginSuccess(response);
        }
    }

    /**
     * A list the response leaves out keeps what is stored.
     */
    private void storeLists(AppDataResponse response) {
        ExamRepository examRepository = new ExamRepository();
        // Each exam type is replaced on its own, so a response with only internal sessions keeps
        // the stored external ones.
        if (response.getInternalSession() != null) {
            examRepository.replaceByExamType(response.getInternalSession(), ExamType.INTERNAL);
        }
        if (response.getExternalSession() != null) {
            examRepository.replaceByExamType(response.getExternalSession(), ExamType.EXTERNAL);
        }
        new PairRepository().replaceAll(response.getStudentList());
        new ListRepository().replaceAll(response.getStudentCourses());
    }
}
