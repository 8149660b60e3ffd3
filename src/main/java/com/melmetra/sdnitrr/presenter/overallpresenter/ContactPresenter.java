/*
 * Callbacks for a photo load: an error with its status code, or the loaded photo; no showLoading
 * callback is declared.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PhotoResponse;

/**
 * Profile photo results from ContactServiceImpl.
 */
public interface ContactPresenter {

    void showError(int code, BaseResponse response);

    void onPhotoLoaded(PhotoResponse response);
}
