/*
 * Shows student-count charts: a pie chart of sessions and a stacked bar chart of male and female
 * counts per branch. onCreate binds the views, creates the loading dialog and asks a
 * DashboardPresenter to fetch sessions. The presenter calls showDashboardData, which draws the pie
 * chart and then the bar chart for all branches. Tapping a pie slice redraws the bar chart for
 * only that session's branches, using the response that the slice listener captured. The presenter
 * also reports loading, messages and session expiry through DashboardView.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends AppCompatActivity implements DashboardView {


    @BindView(R.id.pieChartStudent)
    PieChart pieChartStudent ;
    @BindView(R.id.stack_bar_chart)
    BarChart stackBarChart;

    @BindView(R.id.top_rr)
    RelativeLayout snackBarRR;
    /**
     * Created once in onCreate and shared by showLoading and hideLoading.
     */
    private ProgressDialogFragment loadingFragment;

    /**
     * Returns the first two colors of R.array.attendance_color, one per bar stack in the order
     * male, female; the array needs at least two entries.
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
     * index selects the data: a value of 0 or more is a position in getSessionList() and limits
     * the bars to that session's branches, while a negative value plots the overall branch list.
     * The chart styling is reapplied on every call. Labels and stacked entries are then built
     * together, so the bar at x position k always has its branch name at labels index k.
     */
    private void drawBranchBarChart(int index,final StudentCountResponse studentCountResponse){
        stackBarChart.getDescription().setEnabled(true);
        stackBarChart.setMaxVisibleValueCount(40);
        stackBarChart.getDescription().setTextSize(15f);
        stackBarChart.getDescription().setPosition(1f,1f);
        stackBarChart.setPinchZoom(false);
        stackBarChart.setDrawGridBackground(false);
        stackBarChart.setDrawBarShadow(false);
        stackBarChart.setDrawValueAboveBar(false);
        stackBarChart.setHighlightFullBarEnabled(false);
        stackBarChart.getDescription().setText("Male & female student count as per selected session");
        stackBarChart.getAxisLeft().setAxisMinimum(0f);
        stackBarChart.getAxisRight().setEnabled(false);
        XAxis xAxis = stackBarChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        Legend legend = stackBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setFormToTextSpace(4f);
        legend.setXEntrySpace(6f);
       BarDataSet dataSet;
        final List<String> labels = new ArrayList<>();
        List<BarEntry> entries = new ArrayList<>();

        if (index >=0) {
            int j = 0;
            // j counts only matching rows, so bars are packed from x = 0 with no gaps: if
            // sessionWiseBranch rows 1 and 3 belong to the selected session, they become bars 0
            // and 1, labelled with those rows' branch names.
            for (int i = 0; i < studentCountResponse.sessionWiseBranch.size(); i++) {

                if (studentCountResponse.getSessionList().get(index).getSessionNo().equals(studentCountResponse
                        .sessionWiseBranch.get(i).sessionNo)) {
                    // Counts arrive as strings; Float.parseFloat throws NumberFormatException on a
                    // non-numeric value. Each bar gets two stack values, male first and female
                    // second.
                    float male = Float.parseFloat(studentCountResponse.getSessionWiseBranch().get(i).maleCount);
                    float female = Float.parseFloat(studentCountResponse.getSessionWiseBranch().get(i).femaleCount);
                    entries.add(new BarEntry(j, new float[]{male, female}));
                    labels.add(studentCountResponse.getSessionWiseBranch().get(i).branchName);
                    j++;
                }
            }
             // The legend names the session and its student count, so a session named "S1" with
             // count 120 reads "Total Stud in S1 :- 120".
             dataSet = new BarDataSet(entries,"Total Stud in "+studentCountResponse.getSessionList().get(index).sessionName
             +" :- "+studentCountResponse.getSessionList().get(index).studentCount);
        }else {
            // With no session selected, bar i comes straight from branchList row i, so x positions
            // match list positions.
            for (int i=0; i<studentCountResponse.getBranchList().size(); i++){
                float male = Float.parseFloat(studentCountResponse.getBranchList().get(i).maleCount);
                float female = Float.parseFloat(studentCountResponse.getBranchList().get(i).femaleCount);
                entries.add(new BarEntry(i,new float[]{male, female}));
                labels.add(studentCountResponse.getBranchList().get(i).branchName);
            }

             dataSet = new BarDataSet(entries,"Branch wise male female student count");
        }

        // Label the x axis with the branch names
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return labels.get((int) value);
                } catch (Exception e) {
                    return labels.get(0);
                }
            }
        });

        dataSet.setDrawIcons(false);
        dataSet.setColors(getBranchColors());
        // Stack labels follow the order of the float pairs built above: male first, female second.
        dataSet.setStackLabels(new String[]{"Male", "Female"});

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        // Every value in a stack is drawn, with no suffix and no decimals.
        data.setValueFormatter(new StackedValueFormatter(true,"",0));
        data.setValueTextColor(Color.BLACK);

        stackBarChart.setData(data);
        stackBarChart.animateXY(2000, 2000);
        stackBarChart.setFitBars(true);
        stackBarChart.invalidate();

    }

    /**
     * Draws one slice per session, sized by that session's share of totalCount, and installs the
     * listener that links slice taps to the bar chart. totalCount must be non-zero.
     * R.array.attendance_color must have at least as many entries as sessionList, since slice i
     * takes color i.
     */
    private void drawPieChart(List<SessionSummary> sessionList, int totalCount, final StudentCountResponse studentCountResponse){
        pieChartStudent.setUsePercentValues(true);
        pieChartStudent.getDescription().setEnabled(true);
        pieChartStudent.getDescription().setTextSize(11f);
        pieChartStudent.setDragDecelerationFrictionCoef(0.95f);
        pieChartStudent.getDescription().setText("Last 5 session record with branch wise student count");
        pieChartStudent.setCenterText("Total Student\n"+totalCount);
        pieChartStudent.setExtraOffsets(0,0,0,5);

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
        pieChartStudent.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                drawBranchBarChart((int) h.getX(),studentCountResponse);
            }

            @Override
            public void onNothingSelected(){

            }
        });
        pieChartStudent.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // get the legend
        Legend legend = pieChartStudent.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(true);
        legend.setEnabled(true);

        List<PieEntry> pieEntry = new ArrayList<>();

        int[] attendanceColors = getApplicationContext().getResources()
                .getIntArray(R.array.attendance_color);
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i=0; i<sessionList.size(); i++) {
            SessionSummary summary =sessionList.get(i);
            // The slice value is a whole-number percentage cut down by integer division: 123
            // students out of 500 give 12300 / 500 = 24. With usePercentValues on, the chart then
            // labels each slice with its share of the sum of all slice values, formatted by
            // PercentFormatter.
            pieEntry.add(new PieEntry((Integer.parseInt(summary.getStudentCount())*100)/totalCount, summary.getSessionName()));
            colors.add(attendanceColors[i]);
        }


        PieDataSet dataSet = new PieDataSet(pieEntry, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setXValuePosition(null);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChartStudent.setData(data);

        // undo all highlights
        pieChartStudent.highlightValues(null);

        pieChartStudent.invalidate();

    }

    /**
     * Starts the fetch; the results come back through the DashboardView callbacks.
     */
    public void loadDashboard(){
        new DashboardPresenter(this).fetchSessions();
    }
    @Override
    public void showResponseMessage(BaseResponse baseResponse) {
        // Expects a non-null response; its message is shown briefly on the top layout.
        AppUtils.showSnackbar(snackBarRR,baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showDashboardData(StudentCountResponse studentCountResponse) {
        // Charts are drawn only for a non-null response with at least one session; otherwise
        // nothing changes. The bar chart starts at index -1, the all-branch view, until a slice is
        // tapped.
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
        loadingFragment = new ProgressDialogFragment();
        // Zooms the bar chart by an x scale factor of 3 before any data is loaded.
        stackBarChart.zoom(3, 0, 0, 0);
        loadDashboard();
    }

    @Override
    public void showLoading() {
        if (loadingFragment!=null)
            try {
                // The dialog is tagged with this class's simple name; any exception thrown while
                // showing it is ignored.
                loadingFragment.show(getSupportFragmentManager(), this.getClass().getSimpleName());
            } catch (Exception e) {

            }
    }

    @Override
    public void hideLoading() {
        if (loadingFragment!=null)
            loadingFragment.dismiss();
    }

    @Override
    public void showSessionExpired() {
        // A new session-expiry dialog is shown on every call.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(),"session_expired");
    }

}
