package com.melmetra.sdnitrr.presenterImpl.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.melmetra.sdnitrr.data.repository.ExamRepository;
import com.melmetra.sdnitrr.data.repository.ListRepository;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.util.ExamType;
import com.melmetra.sdnitrr.view.contract.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImplTest {

    private AppDataResponse signedIn;

    @Test
    public void signInStoresWhatTheScreensReadBack() {
        AppDataResponse response = new Gson().fromJson("{\"Id\":\"1\",\"Message\":\"OK\","
                + "\"UserInfo\":{\"UserName\":\"asha.k\",\"UaType\":2,\"UaNo\":\"1042\",\"RegNo\":\"19CS042\",\"Token\":\"t-77\"},"
                + "\"InternalSession\":[{\"SessionNo\":\"12\",\"SessionName\":\"2020-21\",\"SemesterNo\":\"5\",\"SemesterName\":\"V\"}],"
                + "\"ExternalSession\":[{\"SessionNo\":\"11\",\"SessionName\":\"2019-20\",\"SemesterNo\":\"4\",\"SemesterName\":\"IV\"},"
                + "{\"SessionNo\":\"10\",\"SessionName\":\"2019-20\",\"SemesterNo\":\"3\",\"SemesterName\":\"III\"}],"
                + "\"StudentList\":[{\"RegNo\":\"19CS042\",\"StudentName\":\"Asha K\"}],"
                + "\"StudentCourse\":[{\"CourseNo\":\"301\",\"CourseName\":\"Data Structures\",\"CourseCode\":\"CS301\"}]}",
                AppDataResponse.class);

        new LoginPresenterImpl(new RecordingView()).onLoginSuccess(response);

        assertSame(response, signedIn);
        assertEquals("19CS042", new SettingsRepository().get().getRegNo());
        assertEquals("t-77", new SettingsRepository().get().getToken());
        assertEquals("2020-21", new ExamRepository().getByExamType(ExamType.INTERNAL).get(0).getSessionName());
        assertEquals(2, new ExamRepository().getByExamType(ExamType.EXTERNAL).size());
        assertEquals("Asha K", new PairRepository().getAll().get(0).getStudentName());
        assertEquals("301", new ListRepository().getAll().get(0).getCourseNo());
    }

    private class RecordingView implements LoginView {
        @Override
        public void onLoginResponse(AppDataResponse response) {
            signedIn = response;
        }

        @Override
        public void onLoginSuccess(AppDataResponse response) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void onEmptyCallback() {
        }

        @Override
        public void showLoginError(BaseResponse response) {
        }
    }
}
