/*
 * Lets a parent account change its password. onCreate binds the views with ButterKnife, creates
 * the RecordPresenter, the connectivity checker and the loading dialog, and reads the account id
 * from the UAID extra. Pressing submit runs validateAndSubmit, which checks the fields in order
 * and, if all pass and the device is online, asks the presenter to change the password. The
 * presenter answers through the ChangePasswordView callbacks, and a success result offers a way
 * back to the login screen.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.presenter.RecordPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.view.contract.ChangePasswordView;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.SessionExpireDialogFragment;

public class ChangePasswordForRegisterParent extends AppCompatActivity implements ChangePasswordView, View.OnClickListener {

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_current_password)
    EditText edtCurrentPassword;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    /**
     * Account id from the UAID extra; validateAndSubmit sends no request while it is empty.
     */
    String userAccountId = "";
    private ConnectivityChecker networkUtil;
    private ProgressDialogFragment loadingFragment;
    private RecordPresenter changePasswordPresenter;

    /**
     * Checks run in a fixed order and stop at the first failure: empty current password, empty new
     * password, new password not matching the confirmation, no network, then an empty account id,
     * which ends with no message at all. Only when every check passes is changeParentPassword
     * called with the account id, the untrimmed current password and the trimmed new password.
     * Because the current password is not trimmed, one made only of spaces passes the first check.
     */
    public void validateAndSubmit() {
        String currentPass = edtCurrentPassword.getText().toString();
        // The new and confirm passwords are both trimmed before they are compared.
        String newPass = edtNewPassword.getText().toString().trim();
        String conformPass = edtConfirmPassword.getText().toString().trim();
        if (currentPass.equals("")) {
            AppUtils.showSnackbar(llChangePassword, getString(R.string.error_current_password), Snackbar.LENGTH_SHORT);
            edtCurrentPassword.requestFocus();
        } else {
            if (newPass.length() > 0) {
                if (newPass.equals(conformPass)) {
                    if (networkUtil.isConnected()) {
                        if (!userAccountId.equals(""))
                            changePasswordPresenter.changeParentPassword(userAccountId, currentPass, newPass);
                    } else
                        AppUtils.showSnackbar(llChangePassword, "Please Check Internet Connection", Snackbar.LENGTH_SHORT);
                } else {
                    AppUtils.showSnackbar(llChangePassword, getString(R.string.error_conform_password), Snackbar.LENGTH_SHORT);
                }
            } else {
                AppUtils.showSnackbar(llChangePassword, getString(R.string.new_password_validation), Snackbar.LENGTH_SHORT);
                edtNewPassword.requestFocus();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message is ignored.
        if (message != null)
            AppUtils.showSnackbar(llChangePassword, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onPasswordChanged(BaseResponse baseResponse) {
        // The response id selects the outcome: "1" shows the message in a snackbar that stays
        // until its OK action is pressed, "0" shows it briefly, and any other id shows nothing.
        // The response and its id must be non-null.
        if (baseResponse.getId().equals("1")) {
            Snackbar snackbar = Snackbar.make(llChangePassword, baseResponse.getMessage(), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // OK opens LoginActivity and finishes this screen, so going back does not
                        // return here.
                        Intent intent = new Intent(ChangePasswordForRegisterParent.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    } catch (NullPointerException e) {
                        System.out.println("NullPointer");
                    }

                }
            });
            snackbar.show();


        } else if (baseResponse.getId().equals("0")) {
            AppUtils.showSnackbar(llChangePassword, baseResponse.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            validateAndSubmit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chnage_password_for_register_parent);
        // Binding has to follow setContentView, since the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The presenter and connectivity checker are created before the submit listener is set,
        // because validateAndSubmit uses both.
        loadingFragment = new ProgressDialogFragment();
        changePasswordPresenter = new RecordPresenter(this);
        networkUtil = new ConnectivityChecker(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Change Password");
        }

        // Reads UAID from the intent extras; the extras bundle must be present when this screen is
        // started.
        userAccountId = getIntent().getExtras().getString("UAID");

        btnSubmit.setOnClickListener(this);
        MyApplication.getInstance().trackScreen("Change Password Parent");
    }


    @Override
    public void showLoading() {
        // Shows the dialog under the tag "show"; hideLoading dismisses the same instance.
        if (loadingFragment != null)
            loadingFragment.show(getSupportFragmentManager(), "show");
    }

    @Override
    public void hideLoading() {
        if (loadingFragment != null)
            loadingFragment.dismiss();
    }

    @Override
    public void showSessionExpired() {
        // A new session-expiry dialog is shown on every call.
        new SessionExpireDialogFragment().show(getSupportFragmentManager(), "Change Password");
    }

}
