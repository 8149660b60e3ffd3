/*
 * Loads an employee's logs for a date range and passes them to a ProfileContract view. The date
 * strings go to the server unchanged, and the call is enqueued on a client built from the headers.
 * Any 2xx reply goes to the view's success method, and anything else to onError.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ProfileContract;
import com.melmetra.sdnitrr.service.ProfileService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ProfileService; employee logs are shown through showEmployeeLogs.
 */
public class HrmsServiceImpl implements ProfileService {

    private ProfileContract view;

    public HrmsServiceImpl(ProfileContract view) {
        this.view = view;
    }

    @Override
    public void getEmployeeLogs(Map<String, String> headers, String uaNo, String fromDate, String toDate) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<PayrollResponse> call = service.getEmployeeLogs(uaNo, fromDate, toDate);
        call.enqueue(new Callback<PayrollResponse>() {
            @Override
            public void onFailure(Call<PayrollResponse> call, Throwable throwable) {
                // Failures without an HTTP reply report code 500 with ResponseHelper's fixed
                // message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<PayrollResponse> call, Response<PayrollResponse> response) {
                if (response.isSuccessful()) {
                    view.showEmployeeLogs(response.body());
                } else {
                    // ResponseHelper converts the error body with the most recently built shared
                    // Retrofit instance.
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
