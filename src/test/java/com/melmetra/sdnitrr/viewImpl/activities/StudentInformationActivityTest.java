/*
 * Checks the three tabs of the student information screen reached from a student's drawer:
 * personal, contact and postal. showTab moves the view pager to a tab, then waits until a fragment
 * of the expected class has a view whose text contains a marker string, and returns that view's
 * text. Each tab loads its data separately, so each check waits on its own marker.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.fragments.ContactInfoFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.PersonalInfoFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.PostalInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudentInformationActivityTest {

    /** Selects the tab and returns what its page shows once the text appears. */
    private static String showTab(StudentInformationActivity info, int tab, Class<? extends Fragment> page, String text) {
        ((ViewPager) info.findViewById(R.id.vp_student_information)).setCurrentItem(tab, false);
        // A one-element array lets the lambda hand the found view back, since a lambda cannot
        // assign a local variable.
        View[] shown = new View[1];
        TestMyApplication.idleUntil(() -> {
            // Searches every attached fragment; if more than one matches the class, the last one's
            // view is used.
            for (Fragment fragment : info.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(fragment)) {
                    shown[0] = fragment.getView();
                }
            }
            // Checks for the marker as well as the view, because a page can exist before its data
            // arrives.
            return shown[0] != null && Screens.text(shown[0]).contains(text);
        });
        return Screens.text(shown[0]);
    }

    @Test
    public void aStudentSeesPersonalPostalAndContactTabs() {
        MainActivity main = Screens.signIn("17CS1001", "asha@123");
        Screens.openDrawerItem(main, R.id.nav_personal_details);
        StudentInformationActivity info = Screens.next(main, StudentInformationActivity.class);
        // Tab indexes 0, 1 and 2 are personal, contact and postal, in the pager's order.
        String personal = showTab(info, 0, PersonalInfoFragment.class, "ASHA RAO");
        assertTrue(personal, personal.startsWith("Name\nASHA RAO\nRegistration No\n17CS1001\nRoll No\nCS17-01"));
        String contact = showTab(info, 1, ContactInfoFragment.class, "Mobile No");
        // The contact tab must hold exactly these two labelled fields and nothing else.
        assertEquals("Mobile No\n9700000001\nEmail\nasha.rao@student.cit.example\n", contact);
        String postal = showTab(info, 2, PostalInfoFragment.class, "Guardian");
        assertTrue(postal, postal.startsWith("Local Address\nAddress\nRoom 114, Girls Hostel 2, City Institute of Technology"
                + "\nPermanent Address\nAddress\n22 Lake View Road, Bhilai 490001\nGuardian Details\nGuardian Name\nLATA RAO"));
    }
}
