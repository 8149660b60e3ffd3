/*
 * Binds the three view fields of DashboardActivity, the top layout and both charts, to views in
 * the given root by id, and fails on any view that is missing or of another type.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.melmetra.sdnitrr.R;

public class DashboardActivity_ViewBinding implements Unbinder {
    public DashboardActivity_ViewBinding(DashboardActivity dashboardActivity, View view) {
        dashboardActivity.snackBarRR = Utils.findRequiredViewAsType(view, R.id.top_rr, "field 'snackBarRR'", RelativeLayout.class);
        dashboardActivity.pieChartStudent = Utils.findRequiredViewAsType(view, R.id.pieChartStudent, "field 'pieChartStudent'", PieChart.class);
        dashboardActivity.stackBarChart = Utils.findRequiredViewAsType(view, R.id.stack_bar_chart, "field 'stackBarChart'", BarChart.class);
    }

    @Override
    public void unbind() {
    }
}
