/*
 * Fetches the list of sessions, which takes no id, and passes the StudentCountResponse to a
 * SessionListPresenter. The headers are the only input. The call is enqueued, and its outcome goes
 * to showSessions on a 2xx status or to onError otherwise.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.response.StudentCountResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.SessionListPresenter;
import com.melmetra.sdnitrr.service.SessionListService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionServiceImpl implements SessionListService {

    SessionListPresenter view;

    public SessionServiceImpl(SessionListPresenter view) {
        this.view = view;
    }

    @Override
    public void getSessions(Map<String, String> headers) {
        view.showLoading();
        ApiService api = ApiClient.createRetrofit(headers).create(ApiService.class);
        Call<StudentCountResponse> call = api.getSessions();
        call.enqueue(new Callback<StudentCountResponse>() {
            @Override
            public void onFailure(Call<StudentCountResponse> call, Throwable throwable) {
                // Failures with no HTTP reply report code 500 with ResponseHelper's fixed message.
                view.onError(500, ResponseHelper.errorResponse());
            }

            @Override
            public void onResponse(Call<StudentCountResponse> call, Response<StudentCountResponse> response) {
                if (response.isSuccessful()) {
                    view.showSessions(response.body());
                } else {
                    // The parsed error body comes from the shared Retrofit instance set by the
                    // createRetrofit call above.
                    view.onError(response.code(), ResponseHelper.parseErrorBody(response));
                }
            }
        });
    }
}
