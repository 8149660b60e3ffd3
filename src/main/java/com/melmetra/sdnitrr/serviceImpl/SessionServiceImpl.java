package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.StudentCountResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.SessionListPresenter;
import com.melmetra.sdnitrr.service.SessionListService;

import java.util.Map;

import j.b_2;
import j.d_2;
import j.l;

public class SessionServiceImpl implements SessionListService {

    com.melmetra.sdnitrr.presenter.overallpresenter.SessionListPresenter view;

    public SessionServiceImpl(SessionListPresenter view) {
        this.view = view;
    }

    /**
     * Sends no fields; only the headers go with this request.
     */
    @Override
    public void getSessions(Map<String, String> headers) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).d(ApiService.class);
        b_2<StudentCountResponse> call = api.getSessions();
        call.F(new d_2<StudentCountResponse>() {
            @Override
            public void a(b_2<StudentCountResponse> call, Throwable throwable) {
                // A failure with no response always becomes 500 with the fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void b(b_2<StudentCountResponse> call, l<StudentCountResponse> response) {
                if (response.e()) {
                    view.showSessions(response.a());
                } else {
                    // The real status code and the parsed error body go to the view.
                    view.onError(response.b(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
