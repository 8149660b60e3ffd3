/*
 * Signs in as the admin account, opens the dashboard from the drawer and waits until the pie chart
 * has data. It then checks the pie of students per session and the bar chart of branches. A tap on
 * the first slice must replace the bar data with that session's own breakdown.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.Screens;
import com.melmetra.sdnitrr.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void theAdminSeesStudentsPerSessionAndTapsASessionForItsBranches() {
        MainActivity main = Screens.signIn("admin", "admin@123");
        Screens.openDrawerItem(main, R.id.nav_dashboard);
        DashboardActivity dashboard = Screens.next(main, DashboardActivity.class);
        PieChart pie = dashboard.findViewById(R.id.pieChartStudent);
        BarChart bars = dashboard.findViewById(R.id.stack_bar_chart);
        // The charts fill in when the server's answer arrives, so the wait is on the pie's data;
        // the bar data is read right after, with no further wait.
        TestMyApplication.idleUntil(() -> pie.getData() != null);

        PieEntry first = pie.getData().getDataSet().getEntryForIndex(0);
        assertEquals(5, pie.getData().getDataSet().getEntryCount());
        assertEquals("JUL-DEC 2017", first.getLabel());
        assertEquals(50f, first.getY(), 0f);
        IBarDataSet branches = bars.getData().getDataSets().get(0);
        assertEquals(2, branches.getEntryCount());
        assertEquals(3f, branches.getEntryForIndex(0).getY(), 0f);

        // The first slice starts at three o'clock: a tap just below that edge selects it.
        float x = pie.getWidth() / 2f + Math.min(pie.getWidth(), pie.getHeight()) * 0.3f, y = pie.getHeight() / 2f + 5;
        // Both events share time 0 and the same point, so the chart sees a tap with no movement.
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The data set is fetched again after the tap because the chart's data has been replaced;
        // the label now names the session and its total.
        IBarDataSet session = bars.getData().getDataSets().get(0);
        assertEquals("Total Stud in JUL-DEC 2017 :- 2", session.getLabel());
        assertEquals(1, session.getEntryCount());
        assertEquals(2f, session.getEntryForIndex(0).getY(), 0f);
    }
}
