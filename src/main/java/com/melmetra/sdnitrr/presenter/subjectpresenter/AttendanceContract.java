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

    void onError(BaseResponse response);

    void onAttendanceLoaded(NotificationsResponse response);

    void onNoticeLoaded(NoticeListResponse response);

    void fetchByRange(int uaNo, int max, int part);

    void fetchByName(String uaType);
}
