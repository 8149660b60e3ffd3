/*
 * Collects a parent's mobile number and date of birth, checks them when the register button is
 * pressed, and passes them to a RegisterPresenterImpl that is built with this activity as its
 * RegisterView. Results come back through onRegistrationChecked, which either opens
 * ChangePasswordForRegisterParent with the returned UAID or shows a snackbar. Errors come back
 * through onError, which shows the response message. ButterKnife injects the views in onCreate, so
 * they can be used only after that call.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.LoginResponse;
import com.melmetra.sdnitrr.presenter.overallpresenter.RegisterPresenter;
import com.melmetra.sdnitrr.presenterimpl.overallimpl.RegisterPresenterImpl;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.view.navigation.RegisterView;

public class ParentRegisterActivity  extends AppCompatActivity implements View.OnClickListener, RegisterView {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.edt_mobile_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;

    /**
     * Created in onCreate with this activity as its view, so the presenter's results arrive at
     * onError and onRegistrationChecked.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Checked last before the request is sent; while offline no request is made and a snackbar is
     * shown instead.
     */
    private ConnectivityChecker internetChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_register);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and setSupportActionBar below needs toolBar to be set already.
        ButterKnife.bind(this);

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Register");
        }
        internetChecker = new ConnectivityChecker(this);

        registerPresenter = new RegisterPresenterImpl(this);

        btnRegister.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow simply closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(BaseResponse responseMessage) {
        // Expects a non-null response and shows its message briefly over the register layout.
        AppUtils.showSnackbar(llRegister, responseMessage.getMessage(), Snackbar.LENGTH_SHORT);
    }

    // The date of birth format is not checked; any non-empty value is accepted.
    private boolean isDobValid() {
        return true;
    }

    @Override
    public void onRegistrationChecked(LoginResponse loginResponse) {
        // When isFirstLog is false the user is sent on to set a password, with the returned UAID
        // passed as the "UAID" extra; when it is true the number is reported as already registered
        // and the screen stays open.
        if (!loginResponse.isFirstLog()) {
            Intent changePasswordIntent = new Intent(this, ChangePasswordForRegisterParent.class);
            changePasswordIntent.putExtra("UAID", loginResponse.getUaId());
            startActivity(changePasswordIntent);
        }else{
            AppUtils.showSnackbar(llRegister, "Entered mobile no is already register", Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // The checks run in order and only the first failure is reported. The number must
                // be exactly 10 characters after trimming, so 9 or 11 characters set an error. The
                // date of birth must not be empty. The presenter gets the trimmed values only when
                // every check passes and the device is connected.
                if (edtMobileNo.getText().toString().trim().length() < 10 || edtMobileNo.getText().toString().trim().length() > 10)
                    edtMobileNo.setError("Please enter 10 digit mobile no");
                else if (edtDob.getText().toString().trim().equals(""))
                    edtDob.setError("Please enter date of birth");
                else if (!isDobValid())
                    edtDob.setError("Invalid date format");
                else if (!internetChecker.isConnected())
                    AppUtils.showSnackbar(llRegister, getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
                else{
                    registerPresenter.register(edtMobileNo.getText().toString().trim(), edtDob.getText().toString().trim());
                }
                break;
        }
    }
}
