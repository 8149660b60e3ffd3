/*
 * Calls LoginServiceImpl directly against the test server. An anonymous LoginPresenter records a
 * success into signedIn and a failure into error and errorCode. Each call waits until either one
 * is set, then checks that the right password yields the user info and a wrong one yields code 401
 * with the server's message.
 */
package com.melmetra.sdnitrr.serviceImpl;

import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.presenter.overallpresenter.LoginPresenter;
import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceImplTest {

    private AppDataResponse signedIn;
    private BaseResponse error;
    private int errorCode;

    private final LoginPresenter presenter = new LoginPresenter() {
        @Override
        public void showLoading() {
        }

        @Override
        public void showError(int code, BaseResponse response) {
            errorCode = code;
            error = response;
        }

        @Override
        public void onLoginSuccess(AppDataResponse response) {
            signedIn = response;
        }

        @Override
        public void onChildLoginSuccess(AppDataResponse response) {
        }
    };

    @Test
    public void signsInWithTheRightPasswordAndReportsTheServersMessageForAWrongOne() {
        new LoginServiceImpl(presenter).loginWithCredentials("17CS1001", "asha@123");
        TestMyApplication.idleUntil(() -> signedIn != null || error != null);
        assertNull(error);
        assertEquals("17CS1001", signedIn.getUserInfo().getRegNo());
        assertEquals(2, signedIn.getUserInfo().getUaType());

        // Only signedIn is reset: error is still null after the first call, as asserted above, so
        // the second wait ends on whatever the new call sets.
        signedIn = null;
        new LoginServiceImpl(presenter).loginWithCredentials("17CS1001", "wrong");
        TestMyApplication.idleUntil(() -> signedIn != null || error != null);
        assertNull(signedIn);
        // The code passed to showError is the HTTP status the server returned for the refused
        // password.
        assertEquals(401, errorCode);
        assertEquals("Incorrect password", error.getMessage());
    }
}
