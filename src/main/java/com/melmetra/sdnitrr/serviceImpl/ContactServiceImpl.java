/*
 * Requests a photo for a UA number and hands the result to a ContactPresenter. loadPhoto builds a
 * client from the given headers, enqueues the call and returns at once. The callback later calls
 * onPhotoLoaded for a 2xx status, or showError with the status, or with 500 when the request
 * failed without a response.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.ContactService;
import com.melmetra.sdnitrr.presenter.overallpresenter.ContactPresenter;
import com.melmetra.sdnitrr.response.PhotoResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a PhotoResponse for a UA number through the ContactPresenter.
 */
public class ContactServiceImpl implements ContactService {

    private ContactPresenter view;

    public ContactServiceImpl(ContactPresenter view) {
        this.view = view;
    }

    @Override
    public void loadPhoto(Map<String,String> headers, String uaNo) {
        // No showLoading call precedes this request, so the presenter gets only the final result
        // or error.
        Call<PhotoResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getPhoto(uaNo);

        call.enqueue(new Callback<PhotoResponse>() {
            @Override
            public void onFailure(Call<PhotoResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<PhotoResponse> call, Response<PhotoResponse> response) {
                if (response.isSuccessful()) {
                    view.onPhotoLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
