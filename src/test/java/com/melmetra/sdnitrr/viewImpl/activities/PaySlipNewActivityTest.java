/*
 * Checks the employee pay-slip screen for a staff user. It waits until the expandable list has an
 * adapter, then compares the summary block against a pattern. It flattens every group and child
 * row into text and compares that with the full expected slip: earnings, deductions and other
 * details.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;
import com.melmetra.sdnitrr.response.DayGroup;
import com.melmetra.sdnitrr.response.KeyValueEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PaySlipNewActivityTest {

    @Test
    public void thePaySlipShowsTheEmployeesLatestSlip() {
        MainActivity main = Screens.signIn("ravi.kumar", "staff@123");
        Screens.openDrawerItem(main, R.id.nav_employee_payslip);
        PaySlipNewActivity slip = Screens.next(main, PaySlipNewActivity.class);
        ExpandableListView details = slip.findViewById(R.id.expan_lstPay_slip);
        // The adapter is set only once the slip data has arrived, so its presence marks the end of
        // loading.
        TestMyApplication.idleUntil(() -> details.getExpandableListAdapter() != null);

        // "\n+" allows empty lines between the summary values. The account number appears masked
        // except for its last four digits.
        assertTrue(Screens.text(slip.findViewById(R.id.lnrlytSalaryBasicInfo)).matches("Ravi Kumar\n+OCTOBER 2019\nXXXXXXXX3001\n+"
                + "57276\nRupees Fifty Seven Thousand Two Hundred Seventy Six Only\n+"));
        ExpandableListAdapter groups = details.getExpandableListAdapter();
        StringBuilder rows = new StringBuilder();
        // Each group writes its heading line, then one "key value" line per child; a change in
        // grouping or order changes the string.
        for (int group = 0; group < groups.getGroupCount(); group++) {
            rows.append(((DayGroup) groups.getGroup(group)).getDay()).append('\n');
            for (int child = 0; child < groups.getChildrenCount(group); child++) {
                KeyValueEntry row = (KeyValueEntry) groups.getChild(group, child);
                rows.append(row.getKey()).append(' ').append(row.getValue()).append('\n');
            }
        }
        // The earnings rows add up to the gross pay on the summary, 44900 + 5388 + 10776 + 1800 =
        // 62864, and the net 57276 is that less 5388 + 200 in deductions.
        assertEquals("Total Earnings\nBasic Pay 44900\nDearness Allowance 5388\nHouse Rent Allowance 10776\nTransport Allowance 1800\n"
                + "Total Deductions\nProvident Fund 5388\nProfessional Tax 200\n"
                + "Other Details\nEmployee Id 701\nDesignation Office Superintendent\nDepartment Administration\n"
                + "Date of Joining 15-06-2015\n", rows.toString());
    }
}
