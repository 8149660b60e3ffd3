/*
 * Robolectric tests of a student's home screen. It shows the profile, the fee summary, the grades
 * of the previous semester in a child container, and the photo. showsPhoto recognises the photo by
 * one pixel's colour. After the server is stopped and home is reopened, the photo must still show,
 * so it comes from local storage. A student who has paid nothing sees 0 and an empty receipt date.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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

    /**
     * Reads the text of a TextView under root; a wrong id or a non-TextView fails with an
     * exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the view shows ASHA RAO's photo, as the server stand-in draws it. */
    private static boolean showsPhoto(View root, int id) {
        Drawable photo = ((ImageView) root.findViewById(id)).getDrawable();
        // Pixel (1, 1) must match the expected colour, and a drawable that is not a bitmap counts
        // as no photo.
        return photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap().getPixel(1, 1) == Color.parseColor("#2E7D32");
    }

    @Test
    public void aStudentsHomeShowsTheDashboardGradesAndTheirPhotoKeptForTheNextVisit() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        View home = main.findViewById(R.id.navigation_frame);
        // The grades go into the container after the profile, so the test waits until the
        // container has children and the photo has arrived.
        TestMyApplication.idleUntil(() -> ((ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0
                && showsPhoto(home, R.id.iv_user_profile));
        assertEquals("ASHA RAO", text(home, R.id.tv_name));
        assertEquals("17CS1001", text(home, R.id.tv_reg_no));
        assertEquals("V", text(home, R.id.tv_semester));
        assertEquals("asha.rao@student.cit.example", text(home, R.id.tv_email));
        assertEquals("Dr. Anil Sharma", text(home, R.id.tv_hod_name));
        assertEquals("87000", text(home, R.id.tv_paid_amount));
        assertEquals("10 Jul 2019", text(home, R.id.tv_receipt_date));
        // tv_semester appears both on the home screen and in the grades view, so it is searched
        // for inside the container to get the grades label.
        assertEquals("Result for 4 semester", text(main.findViewById(R.id.container), R.id.tv_semester));

        // The server is stopped before home is reopened, so the photo that still shows must come
        // from local storage.
        CollegeServer.stop();
        Screens.openDrawerItem(main, R.id.nav_home);
        assertTrue(showsPhoto(main.findViewById(R.id.navigation_frame), R.id.iv_user_profile));
    }

    @Test
    public void aStudentWhoHasPaidNothingSeesNoReceiptDate() {
        MainActivity main = Screens.signIn("18EC1001", "neha@123");
        View home = main.findViewById(R.id.navigation_frame);
        TestMyApplication.idleUntil(() -> text(home, R.id.tv_name).equals("NEHA SINGH"));
        assertEquals("0", text(home, R.id.tv_paid_amount));
        // With a paid amount of 0, the receipt date stays an empty string instead of a formatted
        // date.
        assertEquals("", text(home, R.id.tv_receipt_date));
    }
}
