/*
 * Callbacks for a fees paid request: showLoading, then showError with a code or onFeesLoaded.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.FeesResponse;

/**
 * Fees paid results from FeesPaidServiceImpl.
 */
public interface ListContract {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onFeesLoaded(FeesResponse response);
}
