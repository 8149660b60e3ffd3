package com.melmetra.sdnitrr.viewImpl.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.server.CollegeServer;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeFragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean showsPhoto(View root, int id) {
        return ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void aStudentsHomeShowsTheDashboardGradesAndAPhotoKeptForTheNextVisit() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        View home = main.findViewById(R.id.navigation_frame);
        TestMyApplication.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null
                && showsPhoto(home, R.id.iv_user_profile));
        assertEquals("ASHA RAO", text(home, R.id.tv_name));
        assertEquals("17CS1001", text(home, R.id.tv_reg_no));
        assertEquals("V", text(home, R.id.tv_semester));
        assertEquals("asha.rao@student.cit.example", text(home, R.id.tv_email));
        assertEquals("Dr. Anil Sharma", text(home, R.id.tv_hod_name));
        assertEquals("87000", text(home, R.id.tv_paid_amount));
        assertEquals("10 Jul 2019", text(home, R.id.tv_receipt_date));
        assertEquals("Result for 4 semester", text(main.findViewById(R.id.container), R.id.tv_semester));
        assertTrue(showsPhoto(main.findViewById(R.id.nav_view), R.id.civ_drawer_student_photo));

        CollegeServer.stop();
        Screens.openDrawerItem(main, R.id.nav_home);
        assertTrue(showsPhoto(main.findViewById(R.id.navigation_frame), R.id.iv_user_profile));
    }
}
