/*
 * Serves as the base of the staff HomeView in attendanceview. Photo success and failure arrive
 * through separate callbacks, and session expiry arrives through onSessionExpired.
 */
package com.melmetra.sdnitrr.view.navigation;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;

/**
 * A home screen that shows the signed-in user's photo, as PhotoPresenter drives it.
 */
public interface HomeView {

    void onPhotoLoaded(PhotoResponse response);

    void onPhotoError(BaseResponse response);

    void onSessionExpired();
}
