/*
 * Shows the logged-in user's payslip: a header with name, net pay, amount in words, remark, month
 * and bank account number, above an expandable list of earnings, deductions and other details.
 * Each onStart reads the stored UserProfile. It either opens the session-expired dialog or asks a
 * PaySlipPresenter, given this activity as its PaySlipView, for the slip by id number. ButterKnife
 * injects the views in onCreate. The header block is shown only once a payslip arrives, and it is
 * hidden again on an error or an empty response.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DayGroup;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenterimpl.overallimpl.PaySlipPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.view.navigation.PaySlipView;
import com.melmetra.sdnitrr.viewImpl.adapter.PaySlipExpandableAdapter;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PaySlipNewActivity extends AppCompatActivity implements PaySlipView {

    /**
     * Created in onCreate; the PaySlipView callbacks show and dismiss it.
     */
    private ProgressDialogFragment progressDialog;
    @BindView(R.id.txtvwPayName)
    TextView txtvwPayName;
    @BindView(R.id.txtvwPayEmplyeeCode)
    TextView txtvwPayEmpCode;
    @BindView(R.id.txtvwPayBasic)
    TextView txtvwPayBasic;
    @BindView(R.id.txtvwPayBasicPay)
    TextView txtvwPayActual;
    @BindView(R.id.txtvwPayNetPay)
    TextView txtvwPayNetPay;
    @BindView(R.id.txtvwPayWord)
    TextView txtvwPayWord;
    @BindView(R.id.txtvwPayRemark)
    TextView txtvwPayRemark;
    @BindView(R.id.txtvwPayMonth)
    TextView txtvwPayMonth;
    @BindView(R.id.tv_account_no)
    TextView tvAccountNo;
    /**
     * Header block holding the salary summary; visible only while a payslip is on screen.
     */
    @BindView(R.id.lnrlytSalaryBasicInfo)
    LinearLayout lnrlytSalaryBasicInfo;
    /**
     * Parent view for the error snackbars.
     */
    @BindView(R.id.ll_pay_slip)
    LinearLayout llPaySlip;
    @BindView(R.id.expan_lstPay_slip)
    ExpandableListView elvPaySlipView;

    public void loadPaySlip() {
        UserProfile userProfile = new SettingsRepository().get();
        // Without a stored profile no request is made and the session-expired dialog is shown.
        if (userProfile == null)
            showSessionExpired();
        else {
            new PaySlipPresenter(this).fetchPaySlip(userProfile.getIdNo());
        }
    }

    @Override
    public void showPaySlip(PayrollResponse pay) {
        // Both the response and its payslip must be present; otherwise the header is hidden and a
        // snackbar asks the user to try again.
        if (pay != null && pay.getPaySlip() != null) {


            lnrlytSalaryBasicInfo.setVisibility(View.VISIBLE);
            txtvwPayName.setText(pay.getPaySlip().getName());
            txtvwPayNetPay.setText(pay.getPaySlip().getNetPay());
            txtvwPayWord.setText(pay.getPaySlip().getWord());
            txtvwPayRemark.setText(pay.getPaySlip().getRemark());
            txtvwPayMonth.setText(pay.getPaySlip().getMonth());
            tvAccountNo.setText(pay.getPaySlip().getBankAccNo());


            // Builds the three groups in display order: Total Earnings, Total Deductions, Other
            // Details, each holding the matching payslip list. One variable is reused, but a new
            // DayGroup is created each time, so the three list entries stay distinct.
            List<DayGroup> groups = new ArrayList<>();

            DayGroup group = new DayGroup();
            group.setDay("Total Earnings");
            group.setDetails(pay.getPaySlip().getEarnings());

            groups.add(group);

            group = new DayGroup();
            group.setDay("Total Deductions");
            group.setDetails(pay.getPaySlip().getDeductions());

            groups.add(group);

            group = new DayGroup();
            group.setDay("Other Details");
            group.setDetails(pay.getPaySlip().getBasicDetail());

            groups.add(group);

            PaySlipExpandableAdapter adapter = new PaySlipExpandableAdapter(this, groups);
            // A new adapter is set on every successful load, replacing the previous groups.
            elvPaySlipView.setAdapter(adapter);

        } else {
            lnrlytSalaryBasicInfo.setVisibility(View.GONE);
            AppUtils.showSnackbar(llPaySlip, "Unable to find payslip, Please try again later", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(BaseResponse responseMessage) {
        // Hides the header on any error, even a null response, so figures from an earlier load are
        // not left visible.
        lnrlytSalaryBasicInfo.setVisibility(View.GONE);
        if (responseMessage != null)
            AppUtils.showSnackbar(llPaySlip, responseMessage.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip_new);
        // Must run after setContentView, because the bound fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.tbl_pay_slip);

        setSupportActionBar(toolbar);

        progressDialog = new ProgressDialogFragment();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Pay Slip");
        }
        MyApplication.getInstance().trackScreen("Pay Slip");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads on every start, so returning to the screen fetches the payslip again.
        loadPaySlip();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null) {
            try {
                // Showing a DialogFragment can throw once the activity's state is saved; such
                // exceptions are reported to MyApplication and not rethrown.
                progressDialog.show(getSupportFragmentManager(), "progress");
            } catch (Exception e) {
                MyApplication.getInstance().sendException(e);
                MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Payslip Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showSessionExpired() {
        try {
            // Failures here are reported under the "Payslip Authentication" event label.
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "paySlip");
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Payslip Authentication");
        }
    }
}
