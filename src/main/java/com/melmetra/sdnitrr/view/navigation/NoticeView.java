/*
 * Two server calls report here: onNoticeDataLoaded delivers the search-filter data, and
 * onNoticeSent delivers the answer to sending. Both calls fail through showError.
 */
package com.melmetra.sdnitrr.view.navigation;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.SearchFilterResponse;

/**
 * The send-notice screen, as presenterimpl.overallimpl.NoticePresenter drives it.
 * showConfirmDialog tells the session has expired.
 */
public interface NoticeView {

    void showError(BaseResponse response);

    void onNoticeDataLoaded(SearchFilterResponse response);

    void onNoticeSent(BaseResponse response);

    void showProgress();

    void hideProgress();

    void showConfirmDialog();
}
