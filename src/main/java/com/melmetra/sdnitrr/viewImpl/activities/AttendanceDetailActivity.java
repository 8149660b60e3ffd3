/*
 * Shows one student's attendance for a single course. onPostCreate inflates the layout, looks up
 * the views and asks a SessionPresenter to fetch attendance for the REG_NO and COURSE_NO extras.
 * The presenter answers through the AttendanceView methods: showLoading and hideLoading around the
 * request, onDataLoaded with the result, showMessage with a server message, and
 * showSessionExpired, which opens a SessionExpireDialogFragment. The header and its two divider
 * views are made visible only when data arrives. The course name shown comes from the COURSE_NAME
 * extra, not from the response.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.AttendanceResponse;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.StudentInfo;
import com.melmetra.sdnitrr.presenter.SessionPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.RequestType;
import com.melmetra.sdnitrr.view.contract.AttendanceView;
import com.melmetra.sdnitrr.viewImpl.adapter.AttendanceDetailAdapter;
import com.melmetra.sdnitrr.viewImpl.adapter.HorizontalDividerDecoration;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

public class AttendanceDetailActivity extends AppCompatActivity implements AttendanceView {
    /**
     * Root layout that anchors the snackbars shown by showMessage.
     */
    private RelativeLayout attendanceLayout;
    /**
     * Created once in onPostCreate and reused by both showLoading and hideLoading.
     */
    private ProgressDialogFragment loadingFragment;
    private RecyclerView recyclerView;
    private TextView studentNameText, semesterNameText, courseNameText;
    private LinearLayout attendanceHeader;
    private View belowHeaderView;
    private View aboveHeaderView;

    @Override
    public void onDataLoaded(RequestType type,AttendanceResponse attendanceResponse) {
        // Only ATTENDANCE_BY_SUB results are handled; any other request type, or a null response,
        // leaves the screen unchanged.
        if (RequestType.ATTENDANCE_BY_SUB==type) {
            if (attendanceResponse!=null) {
                StudentInfo studentInfo = attendanceResponse.getStudInfo();

                /**
                 * Get course name
                 * Get Semester name
                 */

                String semesterName = studentInfo.getBranch().concat("-").concat(studentInfo.getSemester());
                String courseName = getIntent().getStringExtra("COURSE_NAME");

                // The header row and the two divider views are set to VISIBLE here, once a
                // response is available.
                aboveHeaderView.setVisibility(View.VISIBLE);
                belowHeaderView.setVisibility(View.VISIBLE);
                attendanceHeader.setVisibility(View.VISIBLE);
                studentNameText.setText(studentInfo.getStudentName());
                semesterNameText.setText(semesterName);
                courseNameText.setText(courseName);


                // Each call builds a new adapter from the per-subject records, then attaches a
                // vertical LinearLayoutManager and a HorizontalDividerDecoration before setting
                // the adapter.
                AttendanceDetailAdapter attendanceAdapter = new AttendanceDetailAdapter(attendanceResponse.getAttendanceBySubject());
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.addItemDecoration(new HorizontalDividerDecoration(getApplicationContext()));
                recyclerView.setAdapter(attendanceAdapter);
            }
        }
    }

    @Override
    public void showMessage(BaseResponse baseResponse) {
        // A null response shows nothing; if showing the snackbar throws, a fixed toast is shown
        // instead so the user still gets feedback.
        if (baseResponse != null){
            try {
                AppUtils.showSnackbar(attendanceLayout,baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
            }catch (Exception e){
                Toast.makeText(this, "Unable to get attendance", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed on to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout is set here in onPostCreate, after onCreate, so every view field stays null
        // until this method has run.
        setContentView(R.layout.activity_attendance_detail);

        attendanceLayout = findViewById(R.id.rl_attendance_detail);
        recyclerView = findViewById(R.id.rv_attendance_detail);
        studentNameText = findViewById(R.id.tv_att_detail_student_name);
        semesterNameText = findViewById(R.id.tv_att_detail_semester_name);
        courseNameText = findViewById(R.id.tv_att_detail_course_name);
        attendanceHeader = findViewById(R.id.ll_attendance_header);
        belowHeaderView = findViewById(R.id.vw_below_header);
        aboveHeaderView = findViewById(R.id.vw_above_header);

        // The dialog is created before fetchAttendanceBySubject runs, so showLoading has a
        // fragment to show.
        loadingFragment = new ProgressDialogFragment();
        String regNo = getIntent().getStringExtra("REG_NO");
        // REG_NO and COURSE_NO go to fetchAttendanceBySubject in that order.
        String subCode = getIntent().getStringExtra("COURSE_NO");

        Toolbar toolbar = findViewById(R.id.tbl_attendance_detail);
        setSupportActionBar(toolbar);
        // Starts the request; the presenter reports back through the AttendanceView callbacks on
        // this activity.
        new SessionPresenter(this).fetchAttendanceBySubject(regNo,subCode);

        // Records this screen view under a fixed name through the application's tracking.
        MyApplication.getInstance().trackScreen("Attendance in Detail");

        // Enabling the up arrow is what makes onOptionsItemSelected receive android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void showLoading() {
        //Check for nullability before showing progress dialog
        if(loadingFragment!=null) {
            try {
                // Showing the dialog can throw, for example once the fragment manager has saved
                // its state; the exception is reported through MyApplication instead of crashing
                // the screen.
                loadingFragment.show(getSupportFragmentManager(), "AttendanceDetail");
            }catch (Exception e){
                MyApplication.getInstance().sendException(e);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Attendance Detail");
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the same dialog instance that showLoading showed.
        if(loadingFragment!=null)
            loadingFragment.dismiss();
    }

    @Override
    public void showSessionExpired() {
        try {
            // A new dialog is created on each call; a failure to show it is reported the same way
            // as in showLoading.
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Expire");
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Attendance Detail");
        }
    }
}
