/*
 * Loads a staff member's pay slip by staff id and reports it to a DetailPresenter. The ApiService
 * proxy is created before showLoading, then the call is created and enqueued. The callback
 * finishes with onPaySlipLoaded on a 2xx status, or with showError otherwise.
 */
package com.melmetra.sdnitrr.serviceImpl;

import java.util.Map;

import com.melmetra.sdnitrr.service.DetailInfoService;
import com.melmetra.sdnitrr.presenter.overallpresenter.DetailPresenter;
import com.melmetra.sdnitrr.response.PayrollResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailServiceImpl implements DetailInfoService {



    private DetailPresenter view;

    public DetailServiceImpl(DetailPresenter view) {
        this.view = view;
    }

    @Override
    public void loadPaySlip(Map<String,String> headers, String staffId) {
        ApiService apiService = ApiClient.
                createRetrofit(headers)
                .create(ApiService.class);
        view.showLoading();
        Call<PayrollResponse> call = apiService.getPaySlip(staffId);

        call.enqueue(new Callback<PayrollResponse>() {
            @Override
            public void onFailure(Call<PayrollResponse> call, Throwable t) {
                // A transport failure has no HTTP status, so showError receives the fixed code 500
                // here.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<PayrollResponse> call, Response<PayrollResponse> response) {
                // Any 2xx code is success, so a 204 would pass null to onPaySlipLoaded.
                if (response.isSuccessful()) {
                    view.onPaySlipLoaded(response.body());
                } else {
                    // Error statuses keep their real code, e.g. a 403 reaches showError as 403.
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
