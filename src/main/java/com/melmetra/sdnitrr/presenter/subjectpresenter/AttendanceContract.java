/*
 * Mixes both directions: the fetch methods start notice and news requests, and the other methods
 * take their results.
 */
package com.melmetra.sdnitrr.presenter.subjectpresenter;

import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;

/**
 * Notice and news results from NotificationServiceImpl, and the requests the notice and news
 * screens make.
 */
public interface AttendanceContract {

    void showLoading();

    /**
     * Only the response is passed, with no status code, so an expired session cannot be told apart
     * from other failures here.
     */
    void onError(BaseResponse response);

    void onNoticesLoaded(NotificationsResponse response);

    void onNoticeNewsLoaded(NoticeListResponse response);

    void fetchNotices(int uaNo, int max, int part);

    void fetchNoticeNews(String uaType);
}
