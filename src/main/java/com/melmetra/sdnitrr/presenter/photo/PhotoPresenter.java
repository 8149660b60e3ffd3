/*
 * Fetches a user's profile photo and passes the answer to the home screen. The presenter builds
 * its own contact service with itself as the callback, so each fetchPhoto call, sent with the
 * session headers, comes back through showError or onPhotoLoaded.
 */
package com.melmetra.sdnitrr.presenter.photo;

import com.melmetra.sdnitrr.presenter.overallpresenter.ContactPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;
import com.melmetra.sdnitrr.service.ContactService;
import com.melmetra.sdnitrr.serviceImpl.ContactServiceImpl;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.view.navigation.HomeView;

/**
 * Loads a user's profile photo. The request raises no progress.
 */
public class PhotoPresenter implements ContactPresenter {

    private final HomeView view;
    private final ContactService service;

    public PhotoPresenter(HomeView view) {
        this.view = view;
        // Passing this makes the presenter the ContactPresenter that the service reports to.
        this.service = new ContactServiceImpl(this);
    }

    public void fetchPhoto(String uaNo) {
        service.loadPhoto(UserSession.headers(), uaNo);
    }

    @Override
    public void showError(int code, BaseResponse response) {
        // An expired session goes to the session-expired handler rather than the photo error, so
        // the screen deals with the session instead of showing a failed photo.
        if (UserSession.isExpired(code)) {
            view.onSessionExpired();
        } else {
            view.onPhotoError(response);
        }
    }

    @Override
    public void onPhotoLoaded(PhotoResponse response) {
        view.onPhotoLoaded(response);
    }
}
