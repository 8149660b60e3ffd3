/*
 * A staff member's information screen must list each field label directly followed by its value
 * once the record has loaded; the test waits for the Email row and then checks every label and
 * value pair as its own substring.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.viewImpl.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FacultyInformationFragmentTest {

    @Test
    public void myInformationListsTheStaffRecord() {
        MainActivity main = Screens.signIn("ravi.kumar", "staff@123");
        Screens.openDrawerItem(main, R.id.nav_staff_info);
        TestMyApplication.idleUntil(() -> Screens.text(main.findViewById(R.id.rv_faculty_information)).contains("Email"));
        String rows = Screens.text(main.findViewById(R.id.rv_faculty_information));
        for (String row : new String[]{"Name\nRavi Kumar\n", "Employee Id\n701\n", "Designation\nOffice Superintendent\n",
                "Department\nAdministration\n", "Email\nravi.kumar@cit.example\n"}) {
            // Each pair is checked with contains, so the order of the pairs is not tested, only
            // that each value follows its label.
            assertTrue(row, rows.contains(row));
        }
    }
}
