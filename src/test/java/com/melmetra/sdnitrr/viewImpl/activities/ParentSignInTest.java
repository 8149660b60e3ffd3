/*
 * Tests parent sign-in. A parent with two children must pick one from a dialog. A parent with one
 * child goes straight to that child's home screen. In both cases the drawer header shows the
 * chosen child's name and photo. headerPhotoColour reads one pixel of the header photo so photos
 * can be told apart by colour.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Parents sign in to their child's screens; the drawer header shows the child's photo. */
@RunWith(RobolectricTestRunner.class)
public class ParentSignInTest {

    @Test
    public void aParentOfTwoPicksAChildAndSeesThatChild() {
        // submitLogin only submits the form, so the login screen stays current and the
        // child-picking dialog can be inspected.
        LoginActivity login = Screens.submitLogin("9876500001", "parent@123");
        // Waits for a visible dialog that contains the child list, since it only appears after the
        // login reply.
        TestMyApplication.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.rv_child) != null));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.rv_child) != null).findFirst().get();
        RecyclerView children = dialog.findViewById(R.id.rv_child);
        // Both children are listed; the second row, index 1, is checked for its registration
        // number and then picked.
        assertEquals(2, children.getChildCount());
        assertEquals("18CS1001", ((TextView) children.getChildAt(1).findViewById(R.id.tv_child_reg_no)).getText().toString());
        children.getChildAt(1).performClick();

        // Picking a child must start MainActivity with that child's name and photo in the header.
        MainActivity main = Screens.next(login, MainActivity.class);
        assertEquals("PRIYA VERMA", ((TextView) main.findViewById(R.id.tv_drawer_text_name)).getText().toString());
        assertEquals(Color.parseColor("#AD1457"), headerPhotoColour(main));
    }

    @Test
    public void aParentOfOneGoesStraightToTheChild() {
        MainActivity main = Screens.signIn("9876500002", "mother@123");
        // The child's registration number appearing in the navigation frame shows the child's home
        // screen has loaded.
        TestMyApplication.idleUntil(() -> Screens.text(main.findViewById(R.id.navigation_frame)).contains("17CS1001"));
        assertEquals(Color.parseColor("#2E7D32"), headerPhotoColour(main));
    }

    private static int headerPhotoColour(MainActivity main) {
        ImageView photo = main.findViewById(R.id.civ_drawer_student_photo);
        // Throws ClassCastException if the photo is not yet a BitmapDrawable. Pixel (8, 8) is
        // sampled away from the edge, where a rounded image view may clip.
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(8, 8);
    }
}
