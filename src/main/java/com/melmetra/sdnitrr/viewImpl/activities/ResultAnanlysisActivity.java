/*
 * Looks up a student's per-semester result analysis by registration number and lists it as lines
 * of text. onCreate wires the toolbar and, when a profile is stored, the lookup button.
 * fetchAnalytics checks the input and starts the service call with the session headers, passing
 * this activity as the callback. The service answers through showLoading, showAnalytics or
 * onError, and the last two dismiss the progress dialog. A missing profile or an HTTP 401 response
 * opens the session-expired dialog instead.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.presenter.overallpresenter.ExamAnalyticsPresenter;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.ResultResponse;
import com.melmetra.sdnitrr.response.SemesterResultSummary;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.serviceImpl.ExamAnalyticsServiceImpl;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.UserSession;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

/**
 * Shows a student's result of each semester: grade averages, credits and marks. A student sees
 * their own; staff type the student's registration number.
 */
public class ResultAnanlysisActivity extends AppCompatActivity implements ExamAnalyticsPresenter {

    private LinearLayout rootLayout;
    private LinearLayout rowLayout;
    /**
     * One dialog instance is reused for every lookup; showAnalytics and onError both dismiss it.
     */
    private ProgressDialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_analysis);
        rootLayout = findViewById(R.id.ll_result_analysis);
        rowLayout = findViewById(R.id.ll_result_analysis_rows);
        setSupportActionBar(findViewById(R.id.tbl_result_analysis));
        progressDialog = new ProgressDialogFragment();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.nav_exam_analytics));
        }

        // With no stored profile there is no session token, so the screen asks for sign-in instead
        // of enabling the lookup.
        UserProfile user = new SettingsRepository().get();
        if (user == null) {
            showSessionExpired();
        } else {
            // Only the admin menu opens this screen: the admin looks a student up by registration number.
            final EditText regNoText = findViewById(R.id.edt_analysis_reg_no);
            // The field is read and trimmed at click time, so an input of only spaces counts as
            // blank.
            findViewById(R.id.btn_analysis_show).setOnClickListener(v -> fetchAnalytics(regNoText.getText().toString().trim()));
        }
        MyApplication.getInstance().trackScreen("Result Analysis");
    }

    private void fetchAnalytics(String regNo) {
        // A blank number is refused locally with a snackbar, and no request is sent.
        if (regNo.isEmpty()) {
            AppUtils.showSnackbar(rootLayout, getString(R.string.error_blank_registration), Snackbar.LENGTH_SHORT);
        } else {
            // The service reports back through this activity's ExamAnalyticsPresenter methods.
            new ExamAnalyticsServiceImpl(this).getExamAnalytics(UserSession.headers(), regNo);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only closes this screen, returning to whichever screen opened it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        progressDialog.show(getSupportFragmentManager(), "analytics");
    }

    @Override
    public void onError(int code, BaseResponse response) {
        progressDialog.dismiss();
        // A 401 response opens the session dialog; any other failure shows the server's message if
        // there is one, and otherwise shows nothing.
        if (UserSession.isExpired(code)) {
            showSessionExpired();
        } else if (response != null && response.getMessage() != null) {
            AppUtils.showSnackbar(rootLayout, response.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * One block of lines per semester, in the order the server sends them.
     */
    @Override
    public void showAnalytics(ResultResponse response) {
        progressDialog.dismiss();
        // A null or empty list shows a notice and leaves in place any rows from a previous lookup.
        if (response == null || response.getResultAnalytics() == null || response.getResultAnalytics().isEmpty()) {
            AppUtils.showSnackbar(rootLayout, "Result analysis not available", Snackbar.LENGTH_SHORT);
            return;
        }
        // Cleared first so that a second lookup replaces the rows instead of appending to them.
        rowLayout.removeAllViews();
        for (SemesterResultSummary semester : response.getResultAnalytics()) {
            // Each semester gets five text lines: the first, in black, serves as its heading, and
            // the other four are dark grey.
            rowLayout.addView(AppUtils.createTextView(this, "Semester " + semester.semesterName + " : " + semester.result, Color.BLACK));
            rowLayout.addView(AppUtils.createTextView(this, "SGPA " + semester.getSgpa() + "   CGPA " + semester.getCgpa(), Color.DKGRAY));
            rowLayout.addView(AppUtils.createTextView(this, "Credits earned " + semester.getEarnCredit() + " of " + semester.regCredit
                    + ", total " + semester.getCummuCredit(), Color.DKGRAY));
            rowLayout.addView(AppUtils.createTextView(this, "Grade points " + semester.getEgp() + ", total " + semester.getCummuEgp(), Color.DKGRAY));
            rowLayout.addView(AppUtils.createTextView(this, "Marks " + semester.markObt + " / " + semester.outOf
                    + "   Declared " + semester.getResultDate(), Color.DKGRAY));
        }
    }

    private void showSessionExpired() {
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "session");
    }
}
