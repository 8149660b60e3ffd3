/*
 * Sends a notice to the remote API and loads notification filter options, reporting both to a
 * TimetablePresenter. Each method calls showLoading, builds a client from the caller's headers,
 * enqueues one request and returns. The callback ends in onNoticeSent or onFilterLoaded, or in
 * showError with the HTTP status, or with 500 when no response arrived. The presenter gets no tag,
 * so only the success method that fires shows which request finished, while both requests share
 * showError.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.TimetableService;
import com.melmetra.sdnitrr.presenter.overallpresenter.TimetablePresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.NoticeMessage;
import com.melmetra.sdnitrr.response.SearchFilterResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a NoticeMessage and loads filter data, both through the TimetablePresenter.
 */
public class TimetableServiceImpl implements TimetableService {

    private TimetablePresenter view;


    public TimetableServiceImpl(TimetablePresenter view) {
        this.view = view;
    }

    @Override
    public void sendNotice(Map<String, String> headers, NoticeMessage notice) {
        view.showLoading();
        // The NoticeMessage is passed to sendNotice without this class checking or changing it.
        Call<BaseResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .sendNotice(notice);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // No HTTP status exists when onFailure runs, so the fixed code 500 is reported.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Sending accepts any 2xx code as success. A 204 would hand null to onNoticeSent.
                if (response.isSuccessful()) {
                    view.onNoticeSent(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }

    @Override
    public void loadNotificationFilter(Map<String, String> headers) {
        view.showLoading();
        // No identifier is sent; the headers map is the only per-call input.
        Call<SearchFilterResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getNotificationFilter();
        call.enqueue(new Callback<SearchFilterResponse>() {
            @Override
            public void onFailure(Call<SearchFilterResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<SearchFilterResponse> call, Response<SearchFilterResponse> response) {
                // Loading is stricter than sending: only exactly 200 reaches onFilterLoaded, and other
                // 2xx codes go through parseErrorBody.
                if (response.code() == 200 && response.isSuccessful()) {
                    view.onFilterLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
