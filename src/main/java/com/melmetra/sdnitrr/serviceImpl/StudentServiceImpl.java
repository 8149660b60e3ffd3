package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.service.StudentService;
import com.melmetra.sdnitrr.presenter.subjectpresenter.StaffContract;
import com.melmetra.sdnitrr.response.PayrollResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches data for one profile id and passes it to the view as a PayrollResponse.
 */
public class StudentServiceImpl implements StudentService {

    private StaffContract view;

    public StudentServiceImpl(StaffContract view) {
        this.view = view;
    }

    @Override
    public void loadStudent(Map<String, String> reportMap, String profileId) {
        view.showLoading();
        Call<PayrollResponse> call = ApiClient
                .createRetrofit(reportMap)
                .create(ApiService.class)
                .getStaffInfo(profileId);

        call.enqueue(new Callback<PayrollResponse>() {
            @Override
            public void onFailure(Call<PayrollResponse> call, Throwable t) {
                // A network or conversion failure has no status, so a fixed 500 is reported.
                view.showError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<PayrollResponse> call, Response<PayrollResponse> response) {
                // Any 2xx code counts as success, so a 204 would pass a null body to
                // onPayrollLoaded.
                if (response.isSuccessful()) {
                    view.onPayrollLoaded(response.body());
                } else {
                    view.showError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
