/*
 * Shows one student's attendance for a chosen subject as a list and a present/absent pie chart,
 * plus an overall average in a dialog. onCreateView binds the views, loads the stored user, and
 * builds an upper-cased name-to-registration-number map for the autocomplete field. Student,
 * parents and mother users get their stored courses at once; faculty type a name or number and
 * request the subjects first. Requests go through SessionPresenter and answer in onDataLoaded:
 * COURSE fills the subject spinner, and ATTENDANCE_BY_SUB fills the list and, through
 * computeCounts and drawPieChart, the chart. The options menu opens a dialog whose own chart, held
 * in averageChart, is drawn by onSummary through showSummary.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.ListRepository;
import com.melmetra.sdnitrr.data.repository.PairRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.AttendanceRecord;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.AverageAttendance;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseInfo;
import com.melmetra.sdnitrr.response.StudentInfo;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.overall.OverallAttendancePresenter;
import com.melmetra.sdnitrr.presenter.subject.AttendanceBySubjectPresenter;
import com.melmetra.sdnitrr.presenterImpl.overall.OverallAttendancePresenterImpl;
import com.melmetra.sdnitrr.presenter.SessionPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.RequestType;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.AttendanceView;
import com.melmetra.sdnitrr.view.navigator.AttendanceNavigator;
import com.melmetra.sdnitrr.viewImpl.adapter.AttendanceDetailAdapter;
import com.melmetra.sdnitrr.viewImpl.adapter.HorizontalDividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AttendanceBySubjectFragment extends Fragment implements AttendanceView, View.OnClickListener, AttendanceNavigator {

    /**
     * Application context set in onCreateView; used for the subject spinner adapter.
     */
    private Context appContext;
    /**
     * Shown and dismissed through showLoading and hideLoading.
     */
    private ProgressDialogFragment attendanceDialog;
    /**
     * User loaded from SettingsRepository. When it is null, actions show the session-expired
     * dialog instead of sending a request.
     */
    private UserProfile currentUser;
    /**
     * Maps each spinner label to its course and keeps the insertion order, so the spinner follows
     * the course list. A repeated course name keeps its first position but holds the last course.
     */
    private LinkedHashMap<String, CourseInfo> subjectsByName;
    /**
     * Maps an upper-cased student name to a registration number, filled from PairRepository, so a
     * faculty user can type a name instead of a number.
     */
    HashMap<String, String> regNoNames;
    /**
     * Registration number resolved from the typed name, or null when the text is not a known name.
     */
    private String selectedRegNo;

    @BindView(R.id.rl_attendance_by_subject)
    RelativeLayout rlAttendanceBySubject;

    @BindView(R.id.rl_att_reg_control)
    RelativeLayout rlAttRegControl;

    @BindView(R.id.btn_att_get_subject)
    Button btnAttGetSubject;

    @BindView(R.id.spi_att_subject_name)
    Spinner spiAttSubjectName;

    @BindView(R.id.btn_att_get_attendance)
    Button btnAttGetAttendance;

    @BindView(R.id.rv_attendance_detail)
    RecyclerView rvAttendanceDetail;

    @BindView(R.id.tv_att_student_name)
    TextView tvAttStudentName;

    @BindView(R.id.tv_att_semester)
    TextView tvAttSemester;

    @BindView(R.id. vw_above_header)
    View vwAboveHeader;

    @BindView(R.id.vw_below_header)
    View vwBelowHeader;

    @BindView(R.id.ll_attendance_header)
    LinearLayout llAttendanceHeader;

    @BindView(R.id.auto_tv_reg_no)
    AutoCompleteTextView autoTvRegNo;

    @BindView(R.id.pieChartAttendance)
    PieChart pieChartAttendance;
    /**
     * Chart inside the overall-attendance dialog. It is replaced each time that dialog opens and
     * is read by showSummary.
     */
    private PieChart averageChart;

    /**
     * Counts from the last attendance list, reset and refilled by computeCounts and read by
     * drawPieChart.
     */
    private short totalCount = 0, presentCount = 0, absentCount = 0;
    
    /**
     * Shows or hides all detail views together, so the header, list and chart never show different
     * states.
     */
    private void setDetailVisibility(int visibility) {
        tvAttSemester.setVisibility(visibility);
        tvAttStudentName.setVisibility(visibility);
        vwAboveHeader.setVisibility(visibility);
        llAttendanceHeader.setVisibility(visibility);
        vwBelowHeader.setVisibility(visibility);
        rvAttendanceDetail.setVisibility(visibility);
        pieChartAttendance.setVisibility(visibility);
    }

    private void showSubjects(List<CourseInfo> courseList) {
        // Reset selected student
        selectedRegNo = null;

        // A null list clears the spinner and hides any previous details. Otherwise the spinner is
        // rebuilt from the subjectsByName keys.
        if (courseList == null) {
            spiAttSubjectName.setAdapter(null);
            AppUtils.showSnackbar(rlAttendanceBySubject, "Subject Not available", Snackbar.LENGTH_SHORT);
            setDetailVisibility(View.GONE);
        } else {
            // A new map on each call, so subjects from an earlier student do not remain.
            subjectsByName = new LinkedHashMap<>();
            for (CourseInfo course : courseList) {
                subjectsByName.put(course.getCourseName(), course);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    appContext,
                    R.layout.style_listview,
                    new ArrayList<String>(subjectsByName.keySet())
            );

            spiAttSubjectName.setAdapter(adapter);
        }
    }

    private void showAttendance(AttendanceResponse response) {
        // A missing response or missing record list hides the details instead of leaving the
        // previous result on screen.
        if (response == null || response.getAttendanceBySubject() == null) {
            AppUtils.showSnackbar(rlAttendanceBySubject, "Attendance not available", Snackbar.LENGTH_SHORT);
            setDetailVisibility(View.GONE);
        }
        else {
            if (response.getStudInfo() != null) {
                StudentInfo student = response.getStudInfo();

                tvAttSemester.setText(student.getBranch() + " " + student.getSemester());
                tvAttStudentName.setText(student.getStudentName());
            }

            setDetailVisibility(View.VISIBLE);

            AttendanceDetailAdapter adapter = new AttendanceDetailAdapter(response.getAttendanceBySubject());
            // Added only once; without this check, each response would add another divider to the
            // list.
            if (rvAttendanceDetail.getItemDecorationCount() == 0)
                rvAttendanceDetail.addItemDecoration(new HorizontalDividerDecoration(getActivity()));
            // A new layout manager and adapter on each response replace the previous list.
            rvAttendanceDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAttendanceDetail.setAdapter(adapter);

            // Compute counts for drawing pieChart
            computeCounts(response.getAttendanceBySubject());
        }
    }

    /**
     * Picks the registration number by role. Student, parents and mother use their own. Faculty
     * text is first looked up as a student name, and otherwise used as typed. Any other role
     * leaves regNo empty and gets the blank-registration message.
     */
    private void fetchAttendance() {
        if (currentUser == null) {
            showSessionExpired();
        } else {
            String regNo = "";
            AttendanceBySubjectPresenter presenter = new SessionPresenter(this);

            if (currentUser.getUaType() == UserRole.STUDENT.getValue()
                    || currentUser.getUaType() == UserRole.PARENTS.getValue() || currentUser.getUaType() == UserRole.MOTHER.getValue()) {
                regNo = currentUser.getRegNo();
            } else if (currentUser.getUaType() == UserRole.FACULTY.getValue()) {
                // Upper-cased because regNoNames keys are stored upper-cased.
                String selectedStudent = autoTvRegNo.getText().toString().toUpperCase().trim();

                selectedRegNo = regNoNames.get(selectedStudent);
                if (selectedRegNo != null && selectedRegNo.length() > 0) {
                    regNo = selectedRegNo;
                } else {
                    // This fallback uses the typed text without upper-casing it.
                    regNo = autoTvRegNo.getText().toString().trim();
                }
            }

            if (regNo.length() < 1) {
                AppUtils.showSnackbar(rlAttendanceBySubject, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
            } else {
                String subjectName;
                // Check whether any course selected
                if (spiAttSubjectName.getSelectedItemPosition() >= 0) {
                    subjectName = spiAttSubjectName.getSelectedItem().toString();
                    // The lookup uses the spinner label; showSubjects filled the spinner and this
                    // map from the same names.
                    CourseInfo course = subjectsByName.get(subjectName);
                    presenter.fetchAttendanceBySubject(regNo, course.getCourseNo());
                } else {
                    AppUtils.showSnackbar(rlAttendanceBySubject, "Please select attendance subject", Snackbar.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Checks the text field for blankness, not regNo. The subject list arrives later in
     * onDataLoaded with COURSE.
     */
    private void fetchSubjectList(String regNo) {
        if (autoTvRegNo.getText().toString().trim().length() < 1) {
            AppUtils.showSnackbar(rlAttendanceBySubject, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
            autoTvRegNo.requestFocus();
        } else {
            new SessionPresenter(this).fetchAttendanceByCourse(regNo);
        }
    }

    private void computeCounts(List<AttendanceRecord> data) {
        totalCount = 0;
        presentCount = 0;
        absentCount = 0;

        // Any status other than "1" counts as absent. For example, statuses 1, 1, 0, 1 give a
        // total of 4, with 3 present and 1 absent.
        for (AttendanceRecord record : data) {
            totalCount ++;

            if (record.getStatus().equals("1")) {
                presentCount ++;
            }
            else {
                absentCount ++;
            }
        }

        // Draw pieChart
        drawPieChart();
    }

    /**
     * Creates the dialog before requesting the average, so onSummary can draw into its chart. For
     * faculty with a blank field, the dialog is dismissed without ever being shown.
     */
    private void showOverallAttendance() {
        if (currentUser == null) {
            showSessionExpired();
            return;
        }
        String regNo;
        Dialog dialog = new Dialog(getActivity());

        /* Hide the title bar */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_avg_attendance);

        // The average is drawn in the dialog's own chart; the screen's chart stays for subjects.
        averageChart = dialog.findViewById(R.id.pieChartAttendance);
        OverallAttendancePresenter presenter = new OverallAttendancePresenterImpl(this);

        if (currentUser.getUaType() == UserRole.STUDENT.getValue() || currentUser.getUaType() == UserRole.PARENTS.getValue()
                || currentUser.getUaType() == UserRole.MOTHER.getValue()) {
            regNo = currentUser.getRegNo();
        } else {
            if (autoTvRegNo.getText().toString().trim().length() < 1) {
                AppUtils.showSnackbar(rlAttendanceBySubject, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
                autoTvRegNo.requestFocus();
                dialog.dismiss();
                return;
            }
            regNo = autoTvRegNo.getText().toString().trim();
        }

        // The request is sent before show(). Its result reaches onSummary, which draws only when
        // an average is present.
        presenter.fetchAverageAttendance(regNo);
        dialog.show();
    }

    @Override
    public void showLoading() {
        // The dialog is null until onCreateView runs.
        if (attendanceDialog != null)
            attendanceDialog.show(getFragmentManager(), "attBySubject");
    }

    @Override
    public void hideLoading() {
        if (attendanceDialog != null)
            attendanceDialog.dismiss();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_by_subject, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        appContext = getActivity().getApplicationContext();
        attendanceDialog = new ProgressDialogFragment();

        btnAttGetAttendance.setOnClickListener(this);
        btnAttGetSubject.setOnClickListener(this);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_attendance_by_subject));
        }

        MyApplication.getInstance().trackScreen("Attendance By Subject Detail");

        // Loads the user and, for the student-side roles, the stored subjects. Faculty users wait
        // until they request subjects.
        loadUserAndSubjects();

        regNoNames = new HashMap<>();
        List<StudentInfo> studentList = new PairRepository().getAll();
        if(studentList != null && studentList.size() > 0) {

            for (StudentInfo studentInfo : studentList) {
                // Names are upper-cased as keys, so the lookups in onClick and fetchAttendance
                // match regardless of case. Two students with the same name keep only the last
                // registration number.
                regNoNames.put(studentInfo.getStudentName().toUpperCase(), studentInfo.getRegNo());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line,
                    new ArrayList<>(regNoNames.keySet()));

            // Suggestions appear after one typed character.
            autoTvRegNo.setThreshold(1);
            autoTvRegNo.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onDataLoaded(RequestType requestType, AttendanceResponse response) {
        // Any other request type is ignored.
        switch (requestType) {
            case COURSE:
                showSubjects(response.getStudentCourses());
                break;
            case ATTENDANCE_BY_SUB:
                showAttendance(response);
                break;
        }
    }

    @Override
    public void showMessage(BaseResponse baseResponse) {
        if (baseResponse != null) {
            AppUtils.showSnackbar(rlAttendanceBySubject, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_overall_attendance:
                showOverallAttendance();
                break;
        }

        // The menu item still falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "attendanceBySubject");
    }

    /**
     * Shows the registration controls only for faculty. Student, parents and mother hide them, and
     * other roles leave them at the layout default.
     */
    public void loadUserAndSubjects() {
        SettingsRepository repository = new SettingsRepository();

        currentUser = repository.get();

        if (currentUser == null) {
            showSessionExpired();
        } else {
            if (currentUser.getUaType() == UserRole.STUDENT.getValue() || currentUser.getUaType() == UserRole.PARENTS.getValue() || currentUser.getUaType() == UserRole.MOTHER.getValue()) {
                rlAttRegControl.setVisibility(View.GONE);

                // Stored courses fill the spinner at once; when none are stored, the spinner stays
                // as it was.
                List<CourseInfo> courses = new ListRepository().getAll();
                if (courses != null) {
                    showSubjects(courses);
                }
            } else {
                if (currentUser.getUaType() == UserRole.FACULTY.getValue()) {
                    rlAttRegControl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_att_get_subject:
                // Trimmed and upper-cased so a typed name matches a regNoNames key. Unknown text
                // is sent as a registration number instead.
                String selectedStudent = autoTvRegNo.getText().toString().trim().toUpperCase();
                selectedRegNo = regNoNames.get(selectedStudent);
                if (selectedRegNo != null && selectedRegNo.length() > 0)
                    fetchSubjectList(selectedRegNo);
                else
                    fetchSubjectList(autoTvRegNo.getText().toString().trim());
                break;
            case R.id.btn_att_get_attendance:
                fetchAttendance();
                break;
        }
    }

    @Override
    public void onSummary(AttendanceResponse attendance) {
        if(attendance.getAverageAttendance() != null) {
            showSummary(attendance.getAverageAttendance());
        }
    }

    /**
     * Draws into averageChart, which only showOverallAttendance sets, so that dialog must have
     * been opened first.
     */
    private void showSummary(AverageAttendance data) {
        PieChart chart = averageChart;
        chart.setPressed(false);
        chart.setUsePercentValues(true);
        chart.setRotationEnabled(false);
        chart.setHoleRadius(0f);

        chart.animateXY(1000,1000);

        chart.setDrawHoleEnabled(false);

        // Invalidate the chart to update
        chart.invalidate();

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        List<PieEntry> entries = new ArrayList<>();
        // The average is a percentage. For example, "82.5" gives a green slice of 82.5 and a red
        // slice of 17.5.
        float average = Float.parseFloat(data.getAverage());
        entries.add(new PieEntry(average, 0));
        entries.add(new PieEntry(100 - average, 1));

        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> chartColors = new ArrayList<>();
        chartColors.add(Color.rgb(76, 175, 80));
        chartColors.add(Color.rgb(244, 67, 54));
        dataSet.setColors(chartColors);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextColor(Color.WHITE);
        chart.setData(pieData);
    }

    private void drawPieChart() {
        pieChartAttendance.setPressed(false);
        pieChartAttendance.setUsePercentValues(true);
        pieChartAttendance.setRotationEnabled(false);
        pieChartAttendance.setHoleRadius(0f);

        pieChartAttendance.animateXY(1000,1000);

        pieChartAttendance.setDrawHoleEnabled(false);

        // Invalidate the chart to update
        pieChartAttendance.invalidate();

        Legend legend = pieChartAttendance.getLegend();
        legend.setEnabled(false);

        List<PieEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        // Shares of the total in percent. For example, 3 present and 1 absent give 75 and 25.
        // Because percent values are enabled, each slice is labelled with its share of the two
        // values' sum.
        float presentPercent = (presentCount * 100f) / totalCount;
        float absentPercent = (absentCount * 100f) / totalCount;

        entries.add(new PieEntry(presentPercent, 0));
        entries.add(new PieEntry(absentPercent, 1));

        labels.add("Present");
        labels.add("Absent");

        PieDataSet dataSet = new PieDataSet(entries, "");

        // A small gap between slices, and a small outward shift when a slice is selected.
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(2f);

        // Green for present, red for absent
        ArrayList<Integer> chartColors = new ArrayList<>();
        chartColors.add(Color.rgb(76, 175, 80));
        chartColors.add(Color.rgb(244, 67, 54));
        dataSet.setColors(chartColors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);

        data.setValueTextColor(Color.WHITE);

        pieChartAttendance.setData(data);
    }
}
