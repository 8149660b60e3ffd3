/*
 * Robolectric tests of the home screen for staff. The screen shows the profile, the leave balances
 * and a photo fetched from the server. Choosing a photo from the gallery or the camera puts it on
 * the home screen and in the drawer header, keeps it for a freshly built MainActivity, and leaves
 * it tied to the user who set it. The choose helper clicks the photo button, picks a dialog option
 * and hands a result back, while photo reads the bitmap behind either image view.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void aFacultyMembersHomeShowsTheirRecordPhotoAndLeaveBalances() {
        MainActivity main = Screens.signIn("anil.sharma", "faculty@123");
        // The leave balances arrive last in this wait, and then the whole frame's text is searched
        // for the profile fields and the CL, EL and HPL values.
        TestMyApplication.idleUntil(() -> Screens.text(main.findViewById(R.id.rv_balance_leave)).contains("HPL"));
        String home = Screens.text(main.findViewById(R.id.navigation_frame));
        for (String shown : new String[]{"City Institute of Technology", "Dr. Anil Sharma", "Professor & Head",
                "anil.sharma@cit.example", "9800000011", "CL\n5\n", "EL\n106\n", "HPL\n80\n"}) {
            assertTrue(shown, home.contains(shown));
        }
        TestMyApplication.idleUntil(() -> photo(main, R.id.iv_home_profile) != null);
        // The fetched photo is recognised by the colour of pixel (1, 1).
        assertEquals(Color.parseColor("#1565C0"), photo(main, R.id.iv_home_profile).getPixel(1, 1));
    }

    @Test
    public void aPhotoFromTheGalleryOrTheCameraShowsOnHomeAndInTheDrawerAndIsKept() {
        MainActivity main = Screens.signIn("ravi.kumar", "staff@123");
        TestMyApplication.idleUntil(() -> photo(main, R.id.iv_home_profile) != null);
        Bitmap fetched = photo(main, R.id.iv_home_profile);
        // The camera and storage permissions are granted first, so picking an option starts the
        // gallery or camera activity whose result choose then delivers.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Option 1 returns a content URI, and the new picture must differ from the fetched one and
        // match in both places.
        choose(main, 1, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertFalse(photo(main, R.id.iv_home_profile).sameAs(fetched));
        assertTrue(photo(main, R.id.civ_drawer_student_photo).sameAs(photo(main, R.id.iv_home_profile)));

        Bitmap taken = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.GREEN);
        // Option 0 returns an 8 by 8 green bitmap in the "data" extra, and both image views must
        // then hold exactly that bitmap.
        choose(main, 0, new Intent().putExtra("data", taken));
        assertTrue(photo(main, R.id.iv_home_profile).sameAs(taken));
        assertTrue(photo(main, R.id.civ_drawer_student_photo).sameAs(taken));

        // A freshly built MainActivity still shows the taken photo, so the photo is stored and not
        // only held in the old activity.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(photo(next, R.id.civ_drawer_student_photo).sameAs(taken));
        assertTrue(photo(next, R.id.iv_home_profile).sameAs(taken));

        // It is that user's photo: the next one to sign in sees their own.
        Screens.signOut(next);
        MainActivity other = Screens.signIn("anil.sharma", "faculty@123");
        TestMyApplication.idleUntil(() -> photo(other, R.id.iv_home_profile) != null);
        // The other user sees their own fetched colour instead of the stored photo.
        assertEquals(Color.parseColor("#1565C0"), photo(other, R.id.iv_home_profile).getPixel(1, 1));
    }

    /** Taps the photo's button, picks the option, and hands back what the gallery or camera gives. */
    private static void choose(MainActivity main, int option, Intent result) {
        main.findViewById(R.id.iv_set_profile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, 0);
        // The result is paired with the intent the activity just started, so it reaches the
        // request that is waiting for it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    private static Bitmap photo(MainActivity main, int id) {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The drawer photo sits inside header view 0 of the NavigationView, so it is looked up
        // there and not through the activity.
        ImageView view = id == R.id.civ_drawer_student_photo ? drawer.getHeaderView(0).findViewById(id) : main.findViewById(id);
        // This returns null until a bitmap is set, which is what the callers' idleUntil waits on.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }
}
