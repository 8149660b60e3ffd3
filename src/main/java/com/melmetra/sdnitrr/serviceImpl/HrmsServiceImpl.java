package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.presenter.subjectpresenter.ProfileContract;
import com.melmetra.sdnitrr.service.ProfileService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

/**
 * Implements ProfileService; employee logs are shown through showProfile.
 */
public class HrmsServiceImpl implements ProfileService {

    private ProfileContract view;

    public HrmsServiceImpl(ProfileContract view) {
        this.view = view;
    }

    @Override
    public void getEmployeeLogs(Map<String, String> headers, String regNo, String fromDate, String toDate) {
        view.showLoading();
        ApiService service = ApiClient.createRetrofit(headers).d(ApiService.class);
        // The dates are passed through unchanged; no format or range check is made here.
        b_2<PayrollResponse> call = service.getEmployeeLogs(regNo, fromDate, toDate);
        call.F(new d_2<PayrollResponse>() {
            @Override
            public void a(b_2<PayrollResponse> call, Throwable throwable) {
                // A failure with no response always becomes 500 with the fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<PayrollResponse> call, l<PayrollResponse> response) {
                if (response.e()) {
                    view.showProfile(response.a());
                } else {
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
