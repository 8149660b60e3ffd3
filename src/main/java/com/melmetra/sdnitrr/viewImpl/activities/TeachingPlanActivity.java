/*
 * Shows a course section's teaching plan as a list of topics. onCreate reads course_no and
 * section_no from the launching intent. setupViews then creates the SummaryPresenter and, when the
 * device is online, asks it for the plan using the signed-in user's uaNo; when offline it shows a
 * snackbar and fetches nothing. Results come back through the SummaryView callbacks:
 * showCourseTopics fills the list, onError shows the response message, and the progress methods
 * toggle a dialog.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.contract.presenter.SummaryContract;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.CourseTopic;
import com.melmetra.sdnitrr.response.TeachingPlanResponse;
import com.melmetra.sdnitrr.presenter.SummaryPresenter;
import com.melmetra.sdnitrr.ui.view.SummaryView;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.viewImpl.adapter.TeachingPlanAdapter;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;

import java.util.List;

public class TeachingPlanActivity extends AppCompatActivity implements SummaryView {

    private SummaryContract presenter;

    private RecyclerView recyclerView;
    private Context context;

    /**
     * The empty defaults are replaced in onCreate by the intent extras, which are null if the
     * launching intent did not set them.
     */
    private String courseNo="";
    private String sectionNo="";

    private RelativeLayout rootLayout;
    private ConnectivityChecker connectivityChecker;
    private ProgressDialogFragment progressDialog;

    /**
     * Holds the user's uaNo, which is sent as the first argument to fetchTeachingPlan.
     */
    private String regNo;

    @Override
    public void showTeachingPlanSubjects(TeachingPlanResponse response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teaching_plan);
        Toolbar toolbar = findViewById(R.id.tblTeachingPlan);
        setSupportActionBar(toolbar);
        this.progressDialog = new ProgressDialogFragment();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.nav_teaching_plan));
        }
        Intent intent = getIntent();
        courseNo = intent.getStringExtra("course_no");
        sectionNo = intent.getStringExtra("section_no");

        // Must be set before setupViews, because the offline branch reads its error text through
        // context.
        context = getApplicationContext();


        // Must exist before setupViews, which calls isConnected to decide whether to fetch.
        connectivityChecker = new ConnectivityChecker(this);
        setupViews();
        context = getApplicationContext();


    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSessionExpired() {

    }

    private void setupViews() {

        recyclerView = findViewById(R.id.recycler_view);
        presenter = new SummaryPresenter(this);

        rootLayout = findViewById(R.id.relative_layout);
        regNo = new SettingsRepository().get().getUaNo();
        // With no connection, only the snackbar is shown; nothing retries the fetch later.
        if (connectivityChecker.isConnected()) {
            presenter.fetchTeachingPlan(regNo, courseNo, sectionNo);
        } else {
            AppUtils.showSnackbar(rootLayout, context.getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show(getSupportFragmentManager(), "examProgress");
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        // A null response shows nothing.
        if (baseResponse != null)
            AppUtils.showSnackbar(rootLayout, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showCourseTopics(List<CourseTopic> topics) {
        // Each result sets a fresh layout manager and replaces the adapter, so the new topic list
        // fully replaces the previous one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TeachingPlanAdapter(context, topics));
    }
}
