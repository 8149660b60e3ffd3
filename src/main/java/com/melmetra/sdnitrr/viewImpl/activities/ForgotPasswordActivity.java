/*
 * Collects a username and a date of birth and hands them to a ForgotPasswordPresenter, which
 * answers through the ForgotPasswordView callbacks implemented here. Taps on the submit button and
 * on the date field both arrive at onClick. The date field opens a DatePickerDialog capped at
 * today, and its listener writes the chosen day into the shared calendar field and reformats the
 * text. Submitting checks only that the username is non-blank and that the device is online, then
 * disables the button until showError turns it back on. onCreate must run before any click,
 * because it creates the presenter, checker, calendar and listener that those paths use.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.presenter.contract.ForgotPasswordPresenter;
import com.melmetra.sdnitrr.presenterImpl.presenters.ForgotPasswordPresenterImpl;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.view.contract.ForgotPasswordView;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordView, View.OnClickListener {

    @BindView(R.id.rl_forgot_password)
    RelativeLayout rlForgotPassword;
    @BindView(R.id.edt_forgot_pass_username)
    EditText edtForgotPassUsername;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.btn_password_submit)
    Button btnPasswordSubmit;
    @BindView(R.id.tool_bar_forgot_password)
    Toolbar toolBarForgotPassword;

    private ForgotPasswordPresenter presenter;
    private ConnectivityChecker connectivityChecker;
    private ProgressDialogFragment progressFragment;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Holds the date shown in the date field. onCreate sets it to the current date and time, and
     * the date listener changes it in place.
     */
    private Calendar calendar;

    /**
     * Uses a fixed UK locale so the text never depends on the device language; 5 March 2001 always
     * renders as "05-03-2001".
     */
    private void updateDobText() {
        String dateFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.UK);

        edtDob.setText(sdf.format(calendar.getTime()));
    }

    public void submitForm() {

        // The input is trimmed, so a username made only of spaces counts as empty and gets the
        // inline error.
        String userName = edtForgotPassUsername.getText().toString().trim();
        if (userName.equals("")) {
            edtForgotPassUsername.setError("Please enter Username");
            edtForgotPassUsername.requestFocus();
        } else {
            if (connectivityChecker.isConnected()) {
                // The button stays disabled while the request runs, which blocks repeated submits;
                // in this class only showError enables it again.
                btnPasswordSubmit.setEnabled(false);
                // The date field's current text goes through AppUtils.formatDate before it is
                // sent; nothing here requires that a date was picked.
                presenter.forgotPassword(userName, new AppUtils().formatDate(edtDob.getText().toString()));
            } else {
                AppUtils.showSnackbar(rlForgotPassword, getString(R.string.error_internet), Snackbar.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void showError(String message) {
        AppUtils.showSnackbar(rlForgotPassword, message, Snackbar.LENGTH_SHORT);
        // Re-enables the submit button that submitForm disabled, so the user can retry after a
        // failure.
        btnPasswordSubmit.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_password_submit:
                submitForm();
                break;
            case R.id.edt_dob:
                // The dialog opens on the calendar's current value, so a second tap reopens at the
                // last date chosen.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current time stops future dates from being chosen.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();

                // This runs as soon as the dialog is shown, before the user picks anything. It
                // fills the field with the calendar's current value (today on the first tap), and
                // the listener updates it again when a date is confirmed.
                updateDobText();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        connectivityChecker = new ConnectivityChecker(getApplicationContext());
        progressFragment = new ProgressDialogFragment();
        setSupportActionBar(toolBarForgotPassword);
        presenter = new ForgotPasswordPresenterImpl(this);
        btnPasswordSubmit.setOnClickListener(this);
        edtDob.setOnClickListener(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The calendar must exist before the listener is built and before any date-field tap,
        // because both read it.
        calendar = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDobText();
            }
        };

        MyApplication.getInstance().trackScreen("Forgot Password");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow closes this activity; the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(rlForgotPassword, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showProgress() {
        if (progressFragment != null) {
            // DialogFragment.show can throw, for example an IllegalStateException after the
            // activity state is saved. The failure is reported through MyApplication instead of
            // crashing, and no spinner appears.
            try {
                progressFragment.show(getSupportFragmentManager(), "show");

            } catch (Exception e) {
                MyApplication.getInstance().sendException(e);

                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Forgot Password");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * Required by the view contract; this screen takes no action on it.
     */
    @Override
    public void onEmptyCallback() {
    }
}
