/*
 * Lets a user look up an exam timetable by registration number and shows it grouped by exam date.
 * onCreateView binds the views and presenter, reads the stored user profile and then calls
 * setupExamControls. That method either fetches the signed-in user's own timetable at once or
 * shows a number field and button that fetch on click. The DetailPresenter answers through the
 * DetailView methods: showProgress and hideProgress around the request, and showExamTimeTable with
 * the result. Every fetch first checks connectivity and shows a snackbar instead when offline.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.ExamScheduleEntry;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.contract.DetailContract;
import com.melmetra.sdnitrr.presenter.DetailPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.view.contract.DetailView;
import com.melmetra.sdnitrr.viewImpl.adapter.ExamTimeTableAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExamTimeTableFragment extends Fragment implements DetailView, View.OnClickListener {

    EditText regNoEditText;
    Button showButton;
    LinearLayout controlLayout, messageLayout;
    ExpandableListView examListView;

    DetailContract presenter;

    Context context;
    ProgressDialogFragment progressDialog;

    /**
     * Signed-in user's registration number and role code as text, set in onCreateView before
     * setupExamControls reads them; onClick overwrites regNo with the typed number.
     */
    String regNo, userRoleCode;

    /**
     * Entries keyed by exam date in first-seen order, rebuilt on each result.
     */
    private LinkedHashMap<String, ArrayList<ExamScheduleEntry>> examsByGroup;

    ConnectivityChecker networkUtil;

    private ExamTimeTableAdapter examAdapter;

    public ExamTimeTableFragment() {
        //Required empty constructor
    }

    /**
     * Needs regNo, userRoleCode, networkUtil and presenter set first, as onCreateView does. Role
     * codes "1" and "3" get the number field and Show button, and a fetch runs right away only
     * when a stored number exists. Every other role gets no field, and the stored number is
     * fetched directly.
     */
    private void setupExamControls() {
        if (userRoleCode.equals("1") || userRoleCode.equals("3")) {
            showButton.setVisibility(View.VISIBLE);
            regNoEditText.setVisibility(View.VISIBLE);
            if (!regNo.equals("")) {
                if (networkUtil.isConnected()) {
                    regNoEditText.setText(regNo);
                    regNoEditText.setSelection(regNo.length());
                    presenter.fetchExamTimeTable(regNo);
                } else {
                    AppUtils.showSnackbar(messageLayout, context.getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
                }
            }
            // The listener is set even when no stored number exists, so the user can type one.
            showButton.setOnClickListener(this);
        } else {
            regNoEditText.setVisibility(View.GONE);
            showButton.setVisibility(View.GONE);
            if (networkUtil.isConnected()) {
                presenter.fetchExamTimeTable(regNo);
            } else {
                AppUtils.showSnackbar(messageLayout, context.getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
            }
        }
    }

    private void bindViews(View rootView) {
        regNoEditText = rootView.findViewById(R.id.edtExamTimeRegNo);
        showButton = rootView.findViewById(R.id.btnExamTimeShow);
        controlLayout = rootView.findViewById(R.id.lnrlytExmTimeTblControl);
        messageLayout = rootView.findViewById(R.id.linear_layout);
        examListView = rootView.findViewById(R.id.expanlstvwExamTimeTable);
        presenter = new DetailPresenter(this);
        context = this.getActivity().getApplicationContext();
        progressDialog = new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_exam_time_table, container, false);
        bindViews(rootView);

        context = this.getActivity().getApplicationContext();

        ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_exam_schedule));
        }

        UserProfile currentUser = new SettingsRepository().get();
        regNo = currentUser.getRegNo();
        // The numeric account type is turned into text so setupExamControls can compare it with
        // "1" and "3".
        userRoleCode = String.valueOf(currentUser.getUaType());
        networkUtil = new ConnectivityChecker(context);

        setupExamControls();

        return rootView;
    }

    @Override
    public void showExamTimeTable(List<ExamScheduleEntry> examScheduleList) {
        if (examScheduleList != null && examScheduleList.size() > 0) {
            // Header rows come from the first entry. Each call replaces the rows of the call before
            // in controlLayout, after its number field and button.
            controlLayout.removeViews(2, controlLayout.getChildCount() - 2);
            controlLayout.addView(AppUtils.createTextView(context, "Scheme : " + examScheduleList.get(0).getSchemeName(), Color.BLACK));
            controlLayout.addView(AppUtils.createTextView(context, "Roll No : " + examScheduleList.get(0).getRollno(), Color.BLACK));
            controlLayout.addView(AppUtils.createTextView(context, "Semester : " + examScheduleList.get(0).getSemFullName(), Color.BLACK));

            // Grouping example: entries dated A, B, A give A -> [first, third] and B -> [second];
            // the LinkedHashMap keeps A before B, which is the order the adapter gets the groups.
            examsByGroup = new LinkedHashMap<>();
            for (ExamScheduleEntry exam : examScheduleList) {
                if (examsByGroup.containsKey(exam.getExamDate())) {
                    examsByGroup.get(exam.getExamDate()).add(exam);
                } else {
                    ArrayList<ExamScheduleEntry> entries = new ArrayList<>();
                    entries.add(exam);

                    examsByGroup.put(exam.getExamDate(), entries);
                }
            }

            examAdapter = new ExamTimeTableAdapter(context, examsByGroup);
            examListView.setAdapter(examAdapter);
        } else {
            // A null or empty result shows this snackbar and leaves any earlier header rows and
            // list in place.
            AppUtils.showSnackbar(messageLayout, "Time table not available", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showProgress() {
        // The same dialog instance from bindViews is shown on each request and dismissed by
        // hideProgress.
        if (progressDialog != null) {
            progressDialog.show(getFragmentManager(), "Exam Schedule");
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnExamTimeShow:
                // The empty check uses the raw text, so whitespace-only input passes it and is
                // then caught by the trimmed length check, as is any number shorter than six
                // characters, e.g. "12345".
                if (regNoEditText.getText().toString().equals("")) {
                    AppUtils.showSnackbar(messageLayout, "Enter Registration no", Snackbar.LENGTH_SHORT);
                    regNoEditText.requestFocus();
                } else if (regNoEditText.getText().toString().trim().length() < 6) {
                    AppUtils.showSnackbar(messageLayout, "enter valid Registration no", Snackbar.LENGTH_SHORT);
                    regNoEditText.requestFocus();
                } else {
                    if (networkUtil.isConnected()) {
                        // The untrimmed text becomes regNo and is what the presenter receives.
                        regNo = regNoEditText.getText().toString();
                        presenter.fetchExamTimeTable(regNo);
                    } else {
                        AppUtils.showSnackbar(messageLayout, context.getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
                    }
                }
                break;
        }

    }

}
