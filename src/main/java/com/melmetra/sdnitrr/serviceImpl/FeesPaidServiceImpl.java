/*
 * Loads the fees a student has paid and reports them to a ListContract view. After showLoading, a
 * client built from the caller's headers enqueues the request. The callback prints the response to
 * standard output, then calls onFeesLoaded for a 2xx status, or showError with the status, or with
 * 500 when no response arrived.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.ListService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ListContract;
import com.melmetra.sdnitrr.response.FeesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesPaidServiceImpl implements ListService {

    private final ListContract view;

    public FeesPaidServiceImpl(ListContract view) {
        this.view = view;
    }

    @Override
    public void loadFeesPaid(Map<String, String> headers, String regdNumber) {
        view.showLoading();
        Call<FeesResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getPaidFees(regdNumber);
        call.enqueue(new Callback<FeesResponse>() {
            @Override
            public void onFailure(Call<FeesResponse> call, Throwable t) {
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<FeesResponse> call, Response<FeesResponse> response) {
                // This print comes before the status check, so every HTTP response, success or
                // error, appears in standard output.
                System.out.println(" FeesPaidServiceImpl response " + response);
                if (response.isSuccessful()) {
                    System.out.println(" FeesPaidServiceImpl isSuccessful ");
                    view.onFeesLoaded(response.body());
                } else {
                    System.out.println(" FeesPaidServiceImpl response.code() ");
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
