package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.StudentService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.StaffContract;
import com.melmetra.sdnitrr.response.PayrollResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches data for one UA number and passes it to the view as a PayrollResponse.
 */
public class StudentServiceImpl implements StudentService {

    private StaffContract view;

    public StudentServiceImpl(StaffContract view) {
        this.view = view;
    }

    @Override
    public void loadStaffInfo(Map<String, String> headers, String uaNo) {
        view.showLoading();
        Call<PayrollResponse> call = ApiClient
                .createRetrofit(headers)
                .create(ApiService.class)
                .getStaffInfo(uaNo);

        call.enqueue(new Callback<PayrollResponse>() {
            @Override
            public void onFailure(Call<PayrollResponse> call, Throwable t) {
                // A network or conversion failure has no status, so a fixed 500 is reported.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<PayrollResponse> call, Response<PayrollResponse> response) {
                // Any 2xx code counts as success, so a 204 would pass a null body to
                // onStaffInfoLoaded.
                if (response.isSuccessful()) {
                    view.onStaffInfoLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
