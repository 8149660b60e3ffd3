/*
 * Lets the signed-in user change their password. The submit button leads to submitPasswordChange,
 * which checks the session, the three fields and connectivity in that order before calling
 * RecordPresenter.changePassword. The presenter reports back through the ChangePasswordView
 * callbacks. An id of "1" shows a snackbar whose OK clears the saved credentials and moves to the
 * login screen; an id of "0" only shows the message.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.RecordPresenter;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.util.PrefKeys;
import com.melmetra.sdnitrr.view.contract.ChangePasswordView;
import com.melmetra.sdnitrr.viewImpl.activities.LoginActivity;

public class ChangePasswordFragment extends Fragment implements ChangePasswordView, View.OnClickListener {

    @BindView(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @BindView(R.id.edt_current_password)
    EditText edtCurrentPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * One dialog instance, shown by showLoading and dismissed by hideLoading.
     */
    private ProgressDialogFragment progressFragment;
    private RecordPresenter presenter;
    private ConnectivityChecker connectivity;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        progressFragment = new ProgressDialogFragment();
        presenter = new RecordPresenter(this);
        // Built with the application context and queried on each submit.
        connectivity = new ConnectivityChecker(getActivity().getApplicationContext());
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_change_password));
        }

        btnSubmit.setOnClickListener(this);

        MyApplication.getInstance().trackScreen("Change Password");

        return view;
    }

    @Override
    public void showMessage(String message) {
        // A null message shows nothing.
        if (message != null) {
            AppUtils.showSnackbar(rlChangePassword, message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void onPasswordChanged(BaseResponse response) {

        // Ids are compared as strings; any id other than "1" or "0" produces no message at all.
        if (response.getId().equals("1")) {
            // LENGTH_INDEFINITE keeps the message up until OK is tapped, so the user leaves for
            // login only by acknowledging it.
            Snackbar snackbar = Snackbar.make(rlChangePassword, response.getMessage(), Snackbar.LENGTH_INDEFINITE).setAction("OK",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getActivity() is null if the fragment is no longer attached when OK
                            // is tapped; the catch then skips the logout and navigation.
                            try {
                                // The saved credentials hold the old password: forget them, or the login screen signs in with it.
                                getActivity().getSharedPreferences(PrefKeys.SP_USER_CREDENTIALS.getValue(), Context.MODE_PRIVATE).edit().clear().apply();
                                Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                // Finishing the current activity keeps Back from returning to this
                                // screen after login.
                                getActivity().finish();
                            } catch (NullPointerException e) {
                                System.out.println("NullPointer");
                            }
                        }
                    });

            snackbar.show();
        } else if (response.getId().equals("0")) {
            AppUtils.showSnackbar(rlChangePassword, response.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }


    public void submitPasswordChange() {

        // The session is read again on every submit, not cached.
        UserProfile session = new SettingsRepository().get();
        if (session == null) {
            showSessionExpired();
        } else {
            // Only the new password is trimmed; current and confirm are taken as typed. So "abc "
            // in both new and confirm gives "abc" against "abc " and fails the match.
            String oldPass = edtCurrentPassword.getText().toString();
            String newPass = edtNewPassword.getText().toString().trim();
            String confirm = edtConfirmPassword.getText().toString();

            // Checks run in order and only the first failure is shown; focus moves only for the
            // first two.
            if (oldPass.equals("")) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_current_password), Snackbar.LENGTH_SHORT);
                edtCurrentPassword.requestFocus();
            } else if (newPass.length() < 1) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.new_password_validation), Snackbar.LENGTH_SHORT);
                edtNewPassword.requestFocus();
            } else if (!newPass.equals(confirm)) {
                AppUtils.showSnackbar(rlChangePassword, getString(R.string.error_conform_password), Snackbar.LENGTH_SHORT);
            } else if (connectivity.isConnected()) {
                // The trimmed new password is what gets sent, together with the session's uaNo.
                presenter.changePassword(session.getUaNo(), oldPass, newPass);
            } else {
                AppUtils.showSnackbar(rlChangePassword, "Please Check Internet Connection", Snackbar.LENGTH_SHORT);
            }


        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submitPasswordChange();
        }
    }

    @Override
    public void showLoading() {
        if (progressFragment != null) {
            progressFragment.show(getFragmentManager(), "show");
        }
    }

    @Override
    public void hideLoading() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    @Override
    public void showSessionExpired() {
        new SessionExpireDialogFragment().show(getFragmentManager(), "Change Password");
    }

}
