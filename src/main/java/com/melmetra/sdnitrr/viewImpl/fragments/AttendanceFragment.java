/*
 * Shows one student's overall attendance per course as a bar chart, a name and info header, and a
 * detail list. onCreateView binds the views and reads the saved session. With no session it opens
 * the session-expired dialog; otherwise setupRoleView chooses by role. Student, parent and mother
 * roles fetch their own record at once through SessionPresenter. Faculty and admin roles get a
 * registration-number field and a button that fetches the typed number. The presenter answers
 * through the AttendanceView callbacks, and onDataLoaded fills barEntries and labels side by side
 * before the chart, header and adapter are set up.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.SubjectAttendance;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.SessionPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.RequestType;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.AttendanceView;
import com.melmetra.sdnitrr.viewImpl.adapter.AttendanceSummaryAdapter;

import java.util.ArrayList;

public class AttendanceFragment extends Fragment implements AttendanceView, View.OnClickListener {

    @BindView(R.id.auto_tv_reg_no)
    AutoCompleteTextView autoTvRegNo;
    @BindView(R.id.btn_att_show)
    Button btnAttShow;
    @BindView(R.id.rv_attendance_detail)
    RecyclerView recyclerView;
    @BindView(R.id.rl_faculty_view)
    RelativeLayout rlFacultyView;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_student_info)
    TextView tvStudentInfo;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    /**
     * Application context, read in onClick for the blank-number error string.
     */
    private Context context;
    private ProgressDialogFragment progressDialog;
    /**
     * Read once in onCreateView; setupRoleView dereferences it, so it must only run when this is
     * non-null.
     */
    private UserProfile session;
    @BindView(R.id.barChartAttendance)
    BarChart barChartAttendance;
    /**
     * Both lists are rebuilt on each overall-attendance result; the entry at x = i and
     * labels.get(i) describe the same course, and the axis formatter depends on that pairing.
     */
    private ArrayList<BarEntry> barEntries;
    private ArrayList<String> labels;

    public AttendanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_attendance, container, false);
        ButterKnife.bind(this, view);

        context = getActivity().getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        session = new SettingsRepository().get();
        progressDialog = new ProgressDialogFragment();


        //INITIALIZE ACTION BAR
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle((getString(R.string.nav_attendance)));
        }
        // A null session means no saved profile, so the role view and any fetch are skipped and
        // only the dialog appears.
        if (session == null) {
            showSessionExpired();
        } else {
            setupRoleView();
        }

        MyApplication.getInstance().trackScreen("Overall Attendance");

        return view;
    }

    /**
     * The student name, info, detail list and chart are toggled together so they never show partly.
     */
    private void setDetailsVisibility(int visibility) {
        barChartAttendance.setVisibility(visibility);
        tvStudentName.setVisibility(visibility);
        tvStudentInfo.setVisibility(visibility);
        recyclerView.setVisibility(visibility);
    }

    private void setupChart() {

        barChartAttendance.invalidate();

        // Bars grow along the Y axis over 1000 ms each time the chart is set up.
        barChartAttendance.animateY(1000, Easing.EasingOption.EaseInBack);
        // The data set uses these ten colours in turn by bar index, so with twelve courses the
        // 11th and 12th bars repeat the first two colours.
        final int[] MY_COLORS = {
                Color.rgb(244, 67, 54), Color.rgb(156, 39, 176), Color.rgb(103, 58, 183),
                Color.rgb(33, 150, 243), Color.rgb(0, 150, 136), Color.rgb(76, 175, 80),
                Color.rgb(205, 220, 57), Color.rgb(253, 216, 53), Color.rgb(255, 87, 34), Color.rgb(0, 188, 212),
        };
        XAxis xAxis = barChartAttendance.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole x values, which are the entry indexes the
        // formatter looks up.
        xAxis.setGranularity(1f);

        // The float x value is cast to an index into labels, so 2.0 gives labels.get(2); an index
        // out of range, or labels still null, gives an empty label instead of an exception.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return labels.get((int) value);
                } catch (Exception e) {
                    return "";
                }
            }
        });

        BarDataSet dataSet = new BarDataSet(barEntries, "Attendance");
        dataSet.setColors(MY_COLORS);

        String valForBarValues[] = new String[]{"as", "sd", "df", "dg"};
        dataSet.setStackLabels(valForBarValues);

        BarData barData = new BarData(dataSet);
        barChartAttendance.setData(barData);

        //Pinch Zoom
        barChartAttendance.setPinchZoom(true);

    }


    @Override
    public void onDataLoaded(RequestType requestType, AttendanceResponse response) {
        // Results for any other request type are ignored here.
        if (RequestType.OVERALL_ATTENDANCE == requestType) {
            // Only a null list hides the details group; an empty list takes the else branch and
            // shows an empty chart and list.
            if (response.getAttendanceDetails() == null) {
                setDetailsVisibility(View.GONE);
                AppUtils.showSnackbar(llAttendance, "Attendance not available", Snackbar.LENGTH_SHORT);
            } else {

                // New lists on each load, so bars from a previously viewed student never carry
                // over.
                barEntries = new ArrayList<>();
                labels = new ArrayList<>();

                for (int i = 0; i < response.getAttendanceDetails().size(); i++) {

                    SubjectAttendance subject = response.getAttendanceDetails().get(i);
                    String name = subject.getCourseName();
                    // The label is the course name up to the first "-". For example, "CS101-Data
                    // Structures" gives "CS101", and the same label is stored in labels at index
                    // i. A name without "-" is the label whole.
                    String shortName = name.split("-", 2)[0];
                    // x = i places the bar at the same index as its label.
                    BarEntry barEntry = new BarEntry(i, subject.getPercentage(), shortName);
                    barEntries.add(barEntry);
                    labels.add(shortName);
                }

                // Must run after the loop, because it builds the data set from barEntries and its
                // formatter reads labels.
                setupChart();

                setDetailsVisibility(View.VISIBLE);
                tvStudentName.setText(response.getStudInfo().getStudentName());
                tvStudentInfo.setText(response.getStudInfo().getRegNo() + " - " + response.getStudInfo().getBranch());
                AttendanceSummaryAdapter adapter = new AttendanceSummaryAdapter(response.getStudInfo().getRegNo(), response.getAttendanceDetails());
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showMessage(BaseResponse response) {
        // A null response shows nothing.
        if (response != null) {
            AppUtils.showSnackbar(llAttendance, response.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Needs a non-null session. Student, parent and mother roles hide the faculty panel and load
     * their own registration number straight away. Faculty and admin roles show the panel, and
     * only they get the click listener, so for other roles the button does nothing. A role
     * matching neither branch changes nothing on screen.
     */
    public void setupRoleView() {
        int role = session.getUaType();
        if ((role == UserRole.STUDENT.getCode()) || role == UserRole.PARENTS.getCode() || session.getUaType() == UserRole.MOTHER.getCode()) {
            rlFacultyView.setVisibility(View.GONE);
            new SessionPresenter(this).fetchAttendance(session.getRegNo());
        } else if (role == UserRole.FACULTY.getCode() || role == UserRole.ADMIN.getCode()) {
            btnAttShow.setOnClickListener(this);
            rlFacultyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_att_show) {
            // Trimmed, so input made only of spaces counts as blank.
            String regNo = autoTvRegNo.getText().toString().trim();
            if (regNo.length() < 1) {
                AppUtils.showSnackbar(llAttendance, context.getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
            } else {
                // A new presenter is made for each click; its results still come back to this
                // fragment.
                new SessionPresenter(this).fetchAttendance(regNo);
            }
        }
    }

    @Override
    public void showLoading() {
        // progressDialog is created in onCreateView; this check covers calls made before that.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Attendance");
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "session");
    }
}
