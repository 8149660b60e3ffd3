/*
 * Callbacks for sending a notice and for loading its filters; NoticePresenter implements them and
 * hides progress in showError, onNoticeSent and onFilterLoaded alike.
 */
package com.melmetra.sdnitrr.presenter.overallpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.SearchFilterResponse;

/**
 * Send-notice results from TimetableServiceImpl.
 */
public interface TimetablePresenter {

    void showLoading();

    void showError(int code, BaseResponse response);

    void onNoticeSent(BaseResponse response);

    void onFilterLoaded(SearchFilterResponse response);
}
