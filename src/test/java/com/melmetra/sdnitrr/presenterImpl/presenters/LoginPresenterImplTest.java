/*
 * Drives LoginPresenterImpl against the test server and checks what the sign-in stores. login is
 * asynchronous, so the test waits until RecordingView's onLoginResponse has put the response into
 * signedIn. The response is then compared with what SettingsRepository, ExamRepository,
 * ListRepository and PairRepository read back. A student sign-in covers the profile, the exam
 * sessions and the courses; a second account's sign-in covers the student list.
 */
package com.melmetra.sdnitrr.presenterImpl.presenters;

import static org.junit.Assert.assertEquals;

import com.melmetra.sdnitrr.TestMyApplication;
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

    /**
     * Written by the view's callback on the main looper and polled by idleUntil. It is reset to
     * null before the second sign-in so that the second wait cannot end on the first response.
     */
    private AppDataResponse signedIn;

    @Test
    public void signInStoresWhatTheScreensReadBack() {
        new LoginPresenterImpl(new RecordingView()).login("17CS1001", "asha@123");
        TestMyApplication.idleUntil(() -> signedIn != null);
        assertEquals("17CS1001", new SettingsRepository().get().getRegNo());
        assertEquals(2, new SettingsRepository().get().getUaType());
        // Internal sessions are compared by count and external ones by the first session's name,
        // each against what the server sent.
        assertEquals(signedIn.getInternalSession().size(), new ExamRepository().getByExamType(ExamType.INTERNAL).size());
        assertEquals(signedIn.getExternalSession().get(0).getSessionName(),
                new ExamRepository().getByExamType(ExamType.EXTERNAL).get(0).getSessionName());
        assertEquals(signedIn.getStudentCourses().get(0).getCourseNo(), new ListRepository().getAll().get(0).getCourseNo());

        signedIn = null;
        new LoginPresenterImpl(new RecordingView()).login("anil.sharma", "faculty@123");
        TestMyApplication.idleUntil(() -> signedIn != null);
        assertEquals(signedIn.getStudentList().get(0).getRegNo(), new PairRepository().getAll().get(0).getRegNo());
    }

    /**
     * Only onLoginResponse records anything. A sign-in that ends on another callback leaves
     * signedIn null, and the wait then times out.
     */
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
