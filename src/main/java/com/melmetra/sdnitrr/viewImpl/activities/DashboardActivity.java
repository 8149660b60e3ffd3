package com.melmetra.sdnitrr.viewImpl.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.SessionSummary;
import com.melmetra.sdnitrr.response.StudentCountResponse;
import com.melmetra.sdnitrr.presenterimpl.overallimpl.DashboardPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.navigation.DashboardView;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import d.b.a.a.c.h_2;
import d.b.a.a.d.j_2;
import d.b.a.a.d.l;
import d.b.a.a.d.m;
import d.b.a.a.e.f_2;
import d.b.a.a.g.b.g_2;
import d.b.a.a.h.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart shows each session's share of all students. Selecting a slice redraws the stacked
 * bar chart with that session's per-branch male and female counts.
 */
public class DashboardActivity extends AppCompatActivity implements DashboardView {


    @BindView(R.id.pieChartStudent)
    PieChart pieChartStudent ;
    @BindView(R.id.stack_bar_chart)
    BarChart stackBarChart;

    @BindView(R.id.top_rr)
    RelativeLayout snackBarRR;
    private ProgressDialogFragment loadingFragment;

    /**
     * Only the first two colours are used: male, then female. This matches the stack labels and
     * the float order in drawBranchBarChart. The array needs at least two entries.
     */
    private ArrayList<Integer> getBranchColors(){
        int[] attendanceColors = getApplicationContext().getResources()
                .getIntArray(R.array.attendance_color);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(attendanceColors[0]);
        colors.add(attendanceColors[1]);

        return colors;
    }

    /**
     * An index of -1 draws every branch from getBranchList. An index of 0 or more picks that
     * position in getSessionList and keeps only the sessionWiseBranch rows with the same
     * sessionNo.
     */
    private void drawBranchBarChart(int index,final StudentCountResponse studentCountResponse){
        stackBarChart.getDescription().g(true);
        stackBarChart.setMaxVisibleValueCount(40);
        stackBarChart.getDescription().h(15f);
        stackBarChart.getDescription().l(1f,1f);
        stackBarChart.setPinchZoom(false);
        stackBarChart.setDrawGridBackground(false);
        stackBarChart.setDrawBarShadow(false);
        stackBarChart.setDrawValueAboveBar(false);
        stackBarChart.setHighlightFullBarEnabled(false);
        stackBarChart.getDescription().m("Male & female student count as per selected session");
        stackBarChart.getAxisLeft().C(0f);
        stackBarChart.getAxisRight().g(false);
        h_2 xAxis = stackBarChart.getXAxis();
        xAxis.E(1f);
        xAxis.D(false);
        xAxis.L(h_2.a.BOTH_SIDED);
        d.b.a.a.c.e_2 legend = stackBarChart.getLegend();
        legend.L(d.b.a.a.c.e_2.g_2.BOTTOM);
        legend.J(d.b.a.a.c.e_2.d_2.RIGHT);
        legend.K(d.b.a.a.c.e_2.e_3.HORIZONTAL);
        legend.F(false);
        legend.H(8f);
        legend.I(4f);
        legend.M(6f);
       d.b.a.a.d.b_2 dataSet;
        final List<String> labels = new ArrayList<>();
        List<d.b.a.a.d.c_2> entries = new ArrayList<>();

        if (index >=0) {
            // j counts only matched rows, so x positions stay 0, 1, 2 and line up with labels. For
            // example, rows for sessions A, B, A under A give x = 0 and 1.
            int j = 0;
            for (int i = 0; i < studentCountResponse.sessionWiseBranch.size(); i++) {

                if (studentCountResponse.getSessionList().get(index).getSessionNo().equals(studentCountResponse
                        .sessionWiseBranch.get(i).sessionNo)) {
                    // Counts arrive as strings. Text that is not a number throws
                    // NumberFormatException.
                    float male = Float.parseFloat(studentCountResponse.getSessionWiseBranch().get(i).maleCount);
                    float female = Float.parseFloat(studentCountResponse.getSessionWiseBranch().get(i).femaleCount);
                    entries.add(new d.b.a.a.d.c_2(j, new float[]{male, female}));
                    labels.add(studentCountResponse.getSessionWiseBranch().get(i).branchName);
                    j++;
                }
            }
             // Legend text example: session "S1" with count 340 gives "Total Stud in S1 :- 340".
             dataSet = new d.b.a.a.d.b_2(entries,"Total Stud in "+studentCountResponse.getSessionList().get(index).sessionName
             +" :- "+studentCountResponse.getSessionList().get(index).studentCount);
        }else {
            for (int i=0; i<studentCountResponse.getBranchList().size(); i++){
                float male = Float.parseFloat(studentCountResponse.getBranchList().get(i).maleCount);
                float female = Float.parseFloat(studentCountResponse.getBranchList().get(i).femaleCount);
                entries.add(new d.b.a.a.d.c_2(i,new float[]{male, female}));
                labels.add(studentCountResponse.getBranchList().get(i).branchName);
            }

             dataSet = new d.b.a.a.d.b_2(entries,"Branch wise male female student count");
        }

        // Label the x axis with the branch names
        xAxis.H(new d.b.a.a.e.c_2() {
            @Override
            public String a(float value, d.b.a.a.c.a axis) {
                try {
                    // The axis value is cast to an index into labels. An index out of range falls
                    // back to the first label.
                    return labels.get((int) value);
                } catch (Exception e) {
                    return labels.get(0);
                }
            }
        });

        dataSet.t0(false);
        dataSet.r0(getBranchColors());
        // The label order must match the {male, female} order of each entry's values.
        dataSet.D0(new String[]{"Male", "Female"});

        ArrayList<d.b.a.a.g.b.a> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        d.b.a.a.d.h_2<d.b.a.a.g.b.a> data = new d.b.a.a.d.a(dataSets);
        data.t(new f_2(true,"",0));
        data.u(Color.BLACK);

        stackBarChart.setData(data);
        stackBarChart.f(2000, 2000);
        stackBarChart.setFitBars(true);
        stackBarChart.invalidate();

    }

    /**
     * Slice values use integer percent of totalCount, which truncates. For example, 1 of 3
     * students gives 33. A totalCount of 0 throws ArithmeticException. The colour array needs at
     * least one entry per session.
     */
    private void drawPieChart(List<SessionSummary> sessionList, int totalCount, final StudentCountResponse studentCountResponse){
        pieChartStudent.setUsePercentValues(true);
        pieChartStudent.getDescription().g(true);
        pieChartStudent.getDescription().h(11f);
        pieChartStudent.setDragDecelerationFrictionCoef(0.95f);
        pieChartStudent.getDescription().m("Last 5 session record with branch wise student count");
        pieChartStudent.setCenterText("Total Student\n"+totalCount);
        pieChartStudent.w(0,0,0,5);

        pieChartStudent.setDrawHoleEnabled(true);
        pieChartStudent.setHoleColor(Color.WHITE);
        pieChartStudent.setTransparentCircleColor(Color.WHITE);
        pieChartStudent.setTransparentCircleAlpha(110);
        pieChartStudent.setHoleRadius(58f);
        pieChartStudent.setTransparentCircleRadius(65f);
        pieChartStudent.setDrawCenterText(true);
        pieChartStudent.setRotationAngle(0f);
        // enable rotation of the chart by touch
        pieChartStudent.setRotationEnabled(true);
        pieChartStudent.setHighlightPerTapEnabled(true);
        // add a selection listener
        pieChartStudent.setOnChartValueSelectedListener(new d_2() {
            @Override
            public void a(j_2 e, d.b.a.a.f.c_2 h) {
                // The selected slice's value is cast to int and used as a position in
                // getSessionList.
                drawBranchBarChart((int) h.g(),studentCountResponse);
            }

            @Override
            public void b(){

            }
        });
        pieChartStudent.g(1400, d.b.a.a.a.b_2.c_2.EaseInOutQuad);

        // get the legend
        d.b.a.a.c.e_2 legend = pieChartStudent.getLegend();
        legend.L(d.b.a.a.c.e_2.g_2.TOP);
        legend.J(d.b.a.a.c.e_2.d_2.RIGHT);
        legend.K(d.b.a.a.c.e_2.e_3.VERTICAL);
        legend.F(true);
        legend.g(true);

        List<m> pieEntry = new ArrayList<>();

        int[] attendanceColors = getApplicationContext().getResources()
                .getIntArray(R.array.attendance_color);
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i=0; i<sessionList.size(); i++) {
            SessionSummary summary =sessionList.get(i);
            pieEntry.add(new m((Integer.parseInt(summary.getStudentCount())*100)/totalCount, summary.getSessionName()));
            colors.add(attendanceColors[i]);
        }


        l dataSet = new l(pieEntry, "");
        dataSet.C0(3f);
        dataSet.B0(5f);
        dataSet.r0(colors);

        dataSet.E0(80f);
        dataSet.D0(0.2f);
        dataSet.F0(0.4f);
        dataSet.G0(null);
        dataSet.H0(l.a.OUTSIDE_SLICE);

        d.b.a.a.d.h_2<g_2> data = new d.b.a.a.d.k(dataSet);

        data.t(new d.b.a.a.e.e_2());

        data.v(11f);
        data.u(Color.BLACK);
        pieChartStudent.setData(data);

        // undo all highlights
        pieChartStudent.p(null);

        pieChartStudent.invalidate();

    }

    public void loadDashboard(){
        new DashboardPresenter(this).onStart();
    }
    @Override
    public void showResponseMessage(BaseResponse baseResponse) {
        AppUtils.showSnackbar(snackBarRR,baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showDashboardData(StudentCountResponse studentCountResponse) {
        // Nothing is drawn for a null response or an empty session list. The bar chart first shows
        // all branches.
        if (studentCountResponse!=null && studentCountResponse.getSessionList()!=null
                && studentCountResponse.getSessionList().size()>0){
            drawPieChart(studentCountResponse.getSessionList(),studentCountResponse.getTotalStudentCount(),studentCountResponse);
            drawBranchBarChart(-1,studentCountResponse);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        // Created before loadDashboard, so the presenter's showLoading finds a fragment.
        loadingFragment = new ProgressDialogFragment();
        stackBarChart.U(3, 0, 0, 0);
        loadDashboard();
    }

    @Override
    public void showLoading() {
        if (loadingFragment!=null)
            try {
                // Failures to show the dialog are ignored here.
                loadingFragment.p2(k0(), this.getClass().getSimpleName());
            } catch (Exception e) {

            }
    }

    @Override
    public void hideLoading() {
        if (loadingFragment!=null)
            loadingFragment.h2();
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().p2(k0(),"session_expired");
    }

}
