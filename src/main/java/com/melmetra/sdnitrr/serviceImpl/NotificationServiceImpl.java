/*
 * Talks to the notification endpoints: it saves the device's Firebase Cloud Messaging id and
 * fetches notice lists. saveFcmId neither touches the view nor shows loading, and its outcome
 * reaches only the Android log. The two loads call showLoading, enqueue a request built from the
 * caller's headers, and finish with a success callback or with onError; errors here carry no
 * status code. Each method builds a client per call and returns before the response arrives.
 */
package com.melmetra.sdnitrr.serviceImpl;

import android.util.Log;

import com.melmetra.sdnitrr.service.NotificationService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.AttendanceContract;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.NoticeListResponse;
import com.melmetra.sdnitrr.response.NotificationsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the FCM id and loads notices and notice news. The last two report to an
 * AttendanceContract view.
 */
public class NotificationServiceImpl implements NotificationService {

    /**
     * This view is shared by loadNotices and loadNoticeNews; saveFcmId never uses it.
     */
    private AttendanceContract view;

    public NotificationServiceImpl(AttendanceContract view) {
        this.view = view;
    }

    @Override
    public void saveFcmId(Map<String,String> headers, int uaNo, String fcmId) {
        Call<BaseResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .registerFcmId(uaNo, fcmId);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed save is only logged; nothing is retried and the caller gets no
                // callback.
                Log.e("Notice Service", "Unable to Save FCM Id");
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // A non-2xx response falls through with no log line and no view call, so a
                // rejected save leaves no trace in the log or the view.
                if (response.isSuccessful()) {
                    Log.e("Notice Service", "FCM Saved Successfully");
                }
            }
        });
    }

    @Override
    public void loadNotices(Map<String,String> headers, int uaNo, int max, int part) {
        view.showLoading();
        // max and part are passed straight to getNotices, and no paging state is kept here, so the
        // caller tracks which part comes next.
        Call<NotificationsResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getNotices(uaNo, max, part);
        call.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onFailure(Call<NotificationsResponse> call, Throwable t) {
                view.onError(ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<NotificationsResponse> call, Response<NotificationsResponse> response) {

                if (response.isSuccessful()) {
                    // The notifications result is delivered through onNoticesLoaded.
                    view.onNoticesLoaded(response.body());
                } else {
                    // The HTTP status is dropped here: onError receives only the parsed error
                    // body.
                    view.onError(ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadNoticeNews(Map<String,String> headers, String uaType) {
        view.showLoading();
        Call<NoticeListResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getNoticeNews(uaType);
        call.enqueue(new Callback<NoticeListResponse>() {
            @Override
            public void onFailure(Call<NoticeListResponse> call, Throwable t) {
                view.onError(ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<NoticeListResponse> call, Response<NoticeListResponse> response) {

                if (response.isSuccessful()) {
                    // Any 2xx goes to onNoticeNewsLoaded. The user type string was sent unchanged.
                    view.onNoticeNewsLoaded(response.body());
                } else {
                    view.onError(ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
