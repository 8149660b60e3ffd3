/*
 * Shows the logged-in user's payslip as three tabs: basic details, earnings and deductions. Every
 * onStart reads the stored UserProfile. With none it opens the session-expired dialog; otherwise
 * it asks a new PaySlipPresenter, given this activity as its PaySlipView, for the slip by the
 * profile's id number. showPaySlip reveals the tabs, links them to the pager and fills the pager
 * through setupPayslipPager, while errors and empty data are reported in snackbars on rootLayout.
 * Exceptions thrown while showing dialogs or building the pager are caught and sent to
 * MyApplication's exception and event reporting.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.PayrollResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenterimpl.overallimpl.PaySlipPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.BundleKey;
import com.melmetra.sdnitrr.view.navigation.PaySlipView;
import com.melmetra.sdnitrr.viewImpl.adapter.PaySlipPagerAdapter;
import com.melmetra.sdnitrr.viewImpl.fragments.CommonInformationFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

import java.util.ArrayList;

public class PaySlipActivity extends AppCompatActivity implements PaySlipView {

    /**
     * Built once in onCreate and reused for every show and dismiss.
     */
    private ProgressDialogFragment progressDialog;
    /**
     * Parent view for every snackbar; set in onCreate, before onStart starts any load.
     */
    private CoordinatorLayout rootLayout;

    private void setupPayslipPager(ViewPager viewPager, PayrollResponse payslip) {
        // Handles a direct call without a payslip; a call from showPaySlip never reaches this
        // branch, because pay is already checked there.
        if(payslip == null){
            AppUtils.showSnackbar(rootLayout, "Unable to get Payslip, Please Try again later", Snackbar.LENGTH_SHORT);
            return;
        }
        try {
            PaySlipPagerAdapter adapter = new PaySlipPagerAdapter(getSupportFragmentManager());

            Bundle basicBundle = new Bundle();
            // Each list is copied into an ArrayList because putSerializable needs a Serializable
            // value. A null list makes the copy throw; the catch below reports it, and the pager
            // is left without an adapter.
            basicBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(payslip.getPaySlip().getBasicDetail()));

            Bundle earningBundle = new Bundle();
            earningBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(payslip.getPaySlip().getEarnings()));

            Bundle deductionBundle = new Bundle();
            deductionBundle.putSerializable(BundleKey.COMMON_DISPLAY.getKey(), new ArrayList<>(payslip.getPaySlip().getDeductions()));

            // All three bundles use the same key because each fragment gets its own bundle; the
            // add order fixes the page order, and the strings are passed as the page titles.
            adapter.addFragment(new CommonInformationFragment(), basicBundle, "Basic Detail");
            adapter.addFragment(new CommonInformationFragment(), earningBundle, "Earnings");
            adapter.addFragment(new CommonInformationFragment(), deductionBundle, "Deductions");
            viewPager.setAdapter(adapter);
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "PaySlip Adapter configuration");
        }
    }

    public void loadPaySlip() {
        UserProfile userProfile = new SettingsRepository().get();
        // A missing stored profile is treated as an expired session, and nothing is fetched.
        if (userProfile == null)
            showSessionExpired();
        else {
            new PaySlipPresenter(this).fetchPaySlip(userProfile.getIdNo());
        }
    }

    @Override
    public void showPaySlip(PayrollResponse pay) {
        if (pay != null && pay.getPaySlip() != null) {

            TabLayout payslipTabs = findViewById(R.id.tab_layout_pay_slip);
            payslipTabs.setVisibility(View.VISIBLE);
            ViewPager payslipPager = findViewById(R.id.vp_pay_slip);

            payslipTabs.setupWithViewPager(payslipPager);

            setupPayslipPager(payslipPager, pay);

        } else {
            AppUtils.showSnackbar(rootLayout, "Unable to find payslip, Please try again later", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(BaseResponse responseMessage) {
        // A null response is ignored, and the screen keeps what it already shows.
        if (responseMessage != null)
            AppUtils.showSnackbar(rootLayout, responseMessage.getMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_slip);
        rootLayout = findViewById(R.id.co_layout);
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
        // Loading here rather than in onCreate fetches the slip again every time the screen
        // returns to the foreground.
        loadPaySlip();
    }

    @Override
    public void showProgress() {
        if(progressDialog != null) {
            try {
                // show can throw IllegalStateException, for example after the activity's state is
                // saved; the exception is reported and the screen carries on without the dialog.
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
            // Shown under the tag "paySlip"; failures are reported in the same way as for the
            // progress dialog, under their own event label.
            new SessionExpireDialogFragment().show(getSupportFragmentManager(), "paySlip");
        }catch (Exception e){
            MyApplication.getInstance().sendException(e);
            MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Payslip Authentication");
        }
    }
}
