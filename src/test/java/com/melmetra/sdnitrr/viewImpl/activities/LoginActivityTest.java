package com.melmetra.sdnitrr.viewImpl.activities;

import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.viewImpl.fragments.StudentHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aStudentSignsInToTheirDrawerAndHomeScreen() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        NavigationView navigation = main.findViewById(R.id.nav_view);
        assertNotNull(navigation.getMenu().findItem(R.id.nav_attendance_by_subject));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(StudentHomeFragment.class.getSimpleName()));
    }

    @Test
    public void anEmptyUserNameShowsTheFieldsErrorAndSendsNothing() {
        LoginActivity login = Screens.submitLogin("", "asha@123");
        EditText userName = login.findViewById(R.id.edt_login_username);
        assertEquals(login.getString(R.string.error_user_name), userName.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
