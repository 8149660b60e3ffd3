/*
 * Shows an employee's log for a chosen date range and lets the user request it. Two Calendar
 * fields hold the range; each starts at the current date, and a date picker and its listener
 * update one of them and its text field. The Get button reads the stored user profile, checks that
 * the range is in order and asks ProfilePresenter for the logs. The presenter then calls back
 * through the EmployeeLogView methods (showProgress, hideProgress, showLog, showSessionExpired) to
 * update the screen.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.ProfilePresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.contract.EmployeeLogView;
import com.melmetra.sdnitrr.viewImpl.adapter.EmployeeLogAdapter;
import com.melmetra.sdnitrr.viewImpl.adapter.HorizontalDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The view fields below are filled by ButterKnife.bind in onCreateView, so they are null before
 * that call.
 */
public class EmployeeLogFragment extends Fragment implements EmployeeLogView, View.OnClickListener {

    @BindView(R.id.rl_employee_log)
    RelativeLayout rlEmployeeLog;
    @BindView(R.id.edt_log_from_date)
    EditText edtLogFromDate;
    @BindView(R.id.edt_log_to_date)
    EditText edtLogToDate;
    @BindView(R.id.btn_log_get)
    Button btnLogGet;
    @BindView(R.id.rv_log_detail)
    RecyclerView rvLogDetail;
    @BindView(R.id.ll_log_title_header)
    LinearLayout llLogTitleHeader;
    @BindView(R.id.vw_log_header_above)
    View vwLogHeaderAbove;
    @BindView(R.id.vw_log_header_below)
    View vwLogHeaderBelow;
    /**
     * These Calendars are the source of truth for the range; the text fields only show them, and
     * requestLog compares these, not the texts.
     */
    private Calendar fromDate, toDate;
    /**
     * Created once per view and reused by showProgress and hideProgress.
     */
    private ProgressDialogFragment progressFragment;
    /**
     * Assigned in onCreateView and passed to each new DatePickerDialog, so showDatePicker must not
     * run before onCreateView.
     */
    private DatePickerDialog.OnDateSetListener startDateListener;
    private DatePickerDialog.OnDateSetListener endDateListener;

    /**
     * Shows or hides the result list together with its header row and the two lines around it, so
     * the header never appears without the list.
     */
    private void setHeaderVisibility(int headerVisibility) {
        vwLogHeaderAbove.setVisibility(headerVisibility);
        vwLogHeaderBelow.setVisibility(headerVisibility);
        rvLogDetail.setVisibility(headerVisibility);
        llLogTitleHeader.setVisibility(headerVisibility);
    }

    /**
     * Index 1 edits the from date and index 2 edits the to date; any other value does nothing.
     * Each dialog opens on the date its Calendar currently holds.
     */
    private void showDatePicker(int dateIndex) {
        switch (dateIndex) {
            case 1:
                DatePickerDialog startDialog = new DatePickerDialog(getActivity(), startDateListener, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = startDialog.getDatePicker();
                // Capping at the current time keeps either end of the range from being set in the
                // future.
                datePicker.setMaxDate(new Date().getTime());
                startDialog.show();
                // show() does not wait for a choice, so this writes the Calendar's current value;
                // the chosen date reaches the field later through the listener.
                updateDateField(edtLogFromDate, fromDate);
                break;
            case 2:
                DatePickerDialog endDialog = new DatePickerDialog(getActivity(), endDateListener, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH));
                DatePicker datePickerEnd = endDialog.getDatePicker();
                datePickerEnd.setMaxDate(new Date().getTime());
                endDialog.show();
                updateDateField(edtLogToDate, toDate);
                break;
        }
    }

    /**
     * With no stored profile, the user is shown the session-expired dialog instead of a request
     * being made. Otherwise the displayed dates go through AppUtils.formatDate before they are
     * passed on.
     */
    private void fetchLog() {
        SettingsRepository settingsRepository = new SettingsRepository();
        UserProfile userProfile = settingsRepository.get();
        if (userProfile == null) {
            showSessionExpired();
        } else {
            AppUtils appUtils = new AppUtils();
            requestLog(userProfile.getUaNo(), appUtils.formatDate(edtLogFromDate.getText().toString()), appUtils.formatDate(edtLogToDate.getText().toString()));
        }
    }

    /**
     * Writes the Calendar's date into the field as day-month-year with two-digit day and month.
     */
    private void updateDateField(EditText editText, Calendar myCalendar) {
        String myFormat = "dd-MM-yyyy";
        // A fixed locale keeps the digits and layout of the text the same whatever the device
        // locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);
        editText.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_log, container, false);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);

        // Both ends start at the current moment, so the first request covers a single day.
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();

        edtLogFromDate.setOnClickListener(this);
        edtLogToDate.setOnClickListener(this);
        btnLogGet.setOnClickListener(this);

        progressFragment = new ProgressDialogFragment();

        // Fills both fields at once, so they are never empty before a date is picked.
        updateDateField(edtLogFromDate, fromDate);
        updateDateField(edtLogToDate, toDate);

        // Changes only the date fields, so the time of day from creation stays in fromDate.
        startDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, as Calendar.MONTH is, so index 2 is written as 03 by
                // the dd-MM-yyyy pattern.
                fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                fromDate.set(Calendar.MONTH, monthOfYear);
                fromDate.set(Calendar.YEAR, year);

                updateDateField(edtLogFromDate, fromDate);
            }

        };

        endDateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                toDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                toDate.set(Calendar.MONTH, monthOfYear);
                toDate.set(Calendar.YEAR, year);

                updateDateField(edtLogToDate, toDate);
            }

        };

        // Assumes the host is an AppCompatActivity; the title is set only when that activity has
        // an action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_employee_log));
        }

        MyApplication.getInstance().trackScreen("Employee Log");

        return view;
    }

    @Override
    public void showLog(PayrollResponse response) {
        // A null response and a response without a log list are both treated as no data. The list
        // and header are hidden and a short message is shown.
        if (response != null && response.getEmployeeLogs() != null) {
            setHeaderVisibility(View.VISIBLE);
            EmployeeLogAdapter employeeLogAdapter = new EmployeeLogAdapter(response.getEmployeeLogs());
            // Each call adds a new adapter, but the divider is added only when none exists, so
            // repeated fetches do not stack dividers.
            if (rvLogDetail.getItemDecorationCount() == 0)
                rvLogDetail.addItemDecoration(new HorizontalDividerDecoration(getActivity()));
            // The layout manager is replaced on every successful load, together with a fresh
            // adapter over the new list.
            rvLogDetail.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            rvLogDetail.setAdapter(employeeLogAdapter);
        } else {
            setHeaderVisibility(View.GONE);
            AppUtils.showSnackbar(rlEmployeeLog, "Log not available", Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * The string arguments go to the presenter as given, but the range check uses the Calendar
     * fields.
     */
    public void requestLog(String uaNo, String fromDate, String toDate) {
        // compareTo compares full instants, including the time of day kept from creation. Equal
        // dates pass, and only a to date before the from date is rejected.
        if (this.toDate.compareTo(this.fromDate) < 0) {
            AppUtils.showSnackbar(rlEmployeeLog, "To date must not be less than from date", Snackbar.LENGTH_SHORT);
        } else {
            new ProfilePresenter(this).fetchEmployeeLogs(uaNo, fromDate, toDate);
        }
    }


    @Override
    public void onClick(View v) {
        // Routes by view id: either date field opens its picker, and the button starts the fetch.
        switch (v.getId()) {
            case R.id.edt_log_from_date:
                showDatePicker(1);
                break;
            case R.id.edt_log_to_date:
                showDatePicker(2);
                break;
            case R.id.btn_log_get:
                fetchLog();
                break;
        }
    }

    /**
     * Shows the shared progress dialog under the tag "log"; the null check covers calls made
     * before onCreateView.
     */
    @Override
    public void showProgress() {
        if (progressFragment != null) {
            progressFragment.show(getParentFragmentManager(), "log");
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * A new dialog is created each time this is called.
     */
    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "sessionExpire");
    }
}
