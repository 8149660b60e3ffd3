/*
 * Signs a user in through a LoginPresenter, either automatically from credentials stored in shared
 * preferences or from the form. The presenter answers through the LoginView methods here. A
 * successful onLoginResponse replaces the stored map features, rewrites the stored credentials,
 * may show an update dialog, and then routes to MainActivity. Parent-type accounts that do not
 * have exactly one child first pick a child in a dialog; that choice goes back to the presenter
 * and ends in onLoginSuccess. The autoLoginPending flag, set in onCreate and cleared by
 * showLoginError, swaps the progress dialog for the inline llProgress layout.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdnitrr.MyApplication;
import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.data.repository.MapRepository;
import com.melmetra.sdnitrr.data.repository.SettingsRepository;
import com.melmetra.sdnitrr.response.AppDataResponse;
import com.melmetra.sdnitrr.response.AppVersionInfo;
import com.melmetra.sdnitrr.response.BaseResponse;
import com.melmetra.sdnitrr.response.DialogAction;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.presenter.contract.LoginPresenter;
import com.melmetra.sdnitrr.presenterImpl.presenters.LoginPresenterImpl;
import com.melmetra.sdnitrr.util.AppUtils;
import com.melmetra.sdnitrr.util.ConnectivityChecker;
import com.melmetra.sdnitrr.util.PrefKeys;
import com.melmetra.sdnitrr.util.UserRole;
import com.melmetra.sdnitrr.view.contract.ChildSelectListener;
import com.melmetra.sdnitrr.view.contract.LoginView;
import com.melmetra.sdnitrr.viewImpl.adapter.ChildListAdapter;
import com.melmetra.sdnitrr.viewImpl.fragments.ProgressDialogFragment;
import com.melmetra.sdnitrr.viewImpl.fragments.UpdateDialogFragment;

public class LoginActivity extends AppCompatActivity implements LoginView, View.OnClickListener {

    @BindView(R.id.edt_login_username)
    EditText edtLoginUsername;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.chk_remember_credentials)
    CheckBox chkRememberCredentials;
    @BindView(R.id.btn_login_submit)
    Button btnLoginSubmit;
    @BindView(R.id.tv_parent_register)
    TextView tvParentRegister;
    @BindView(R.id.tv_forgot_pass)
    TextView tvForgotPass;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.tool_bar_login)
    Toolbar toolBarLogin;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;

    /**
     * Only the submit button sets these. They stay null during an auto-login, which is how
     * onLoginResponse tells the two paths apart.
     */
    private String enteredUsername, enteredPassword;
    private LoginPresenter presenter;
    private ConnectivityChecker connectivityChecker;
    private ProgressDialogFragment progressFragment;
    /**
     * Set when a child is tapped in the selection dialog. onLoginSuccess reads it, so it must be
     * set before the presenter reports success.
     */
    private UserProfile selectedChild;
    private Dialog childDialog;
    /**
     * credentialPrefs holds the username and password that onCreate uses for auto-login;
     * photoPrefs maps a uaNo key to a photo string.
     */
    private SharedPreferences credentialPrefs, photoPrefs;

    /**
     * True while a login started from saved credentials is in progress. While it is true,
     * showProgress and hideProgress do nothing and llProgress acts as the indicator.
     */
    boolean autoLoginPending = false;

    /**
     * Builds an untitled dialog that cannot be cancelled, so the user must pick one of the
     * response's children to continue. A tap stores the child in selectedChild and passes its
     * getRegNo value to presenter.selectChild.
     */
    private void showChildSelectionDialog(final AppDataResponse response) {
        // The dialog is kept in a field so that onLoginSuccess can dismiss it.
        childDialog = new Dialog(this);
        childDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        childDialog.setCancelable(false);
        childDialog.setContentView(R.layout.dialog_child_list_layout);

        RecyclerView rvChild = childDialog.findViewById(R.id.rv_child);
        ChildListAdapter childListAdapter = new ChildListAdapter(response.getUserInfo().getChildList(), new ChildSelectListener() {
            @Override
            public void onChildSelected(UserProfile userProfile) {
                selectedChild = userProfile;
                presenter.selectChild(userProfile.getRegNo());
            }
        });
        rvChild.setLayoutManager(new LinearLayoutManager(this));
        rvChild.setAdapter(childListAdapter);
        childDialog.show();
    }

    /**
     * Chooses the next screen from the user's uaType. Parent and mother roles with exactly one
     * child store that child's photo under the parent's uaNo and go straight to MainActivity. A
     * null list, or zero or several children, shows the child picker and returns without
     * finishing, and onLoginSuccess continues from there. All other roles go directly to
     * MainActivity, and finish() removes the login screen from the back stack.
     */
    private void navigateAfterLogin(AppDataResponse appDataResponse) {
        Intent intent;
        if (appDataResponse.getUserInfo().getUaType() == UserRole.PARENTS.getValue() ||
                appDataResponse.getUserInfo().getUaType() == UserRole.MOTHER.getValue()) {

            if (appDataResponse.getUserInfo().getChildList() != null && appDataResponse.getUserInfo().getChildList().size() == 1) {
                UserProfile childUserProfile = appDataResponse.getUserInfo().getChildList().get(0);
                SharedPreferences.Editor editor = photoPrefs.edit();
                editor.putString(appDataResponse.getUserInfo().getUaNo(), childUserProfile.getPhoto());
                editor.apply();
                intent = new Intent(getApplicationContext(), MainActivity.class);
            } else {
                showChildSelectionDialog(appDataResponse);
                return;
            }

        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }
        startActivity(intent);
        finish();
    }


    /**
     * Tries the store app through a market URI first. If no activity handles it, the
     * ActivityNotFoundException triggers the same listing opened as a web page.
     */
    private void openStorePage() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Called after a child is selected. The picker closes in both cases. A service error leaves
     * the user here with a snackbar; otherwise the selected child is saved through
     * SettingsRepository, its photo is stored under the child's uaNo, and MainActivity replaces
     * this activity.
     */
    @Override
    public void onLoginSuccess(AppDataResponse response) {
        childDialog.dismiss();
        if (response.isErrorInService()) {
            AppUtils.showSnackbar(relativeLayout, "Something went wrong", Snackbar.LENGTH_SHORT);
        } else {
            new SettingsRepository().save(selectedChild);

            SharedPreferences.Editor editor = photoPrefs.edit();
            editor.putString(selectedChild.getUaNo(), selectedChild.getPhoto());
            editor.apply();

            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Validates the username, then the password, and stops at the first blank one;
            // trimming makes whitespace-only input count as blank.
            case R.id.btn_login_submit: {
                EditText focusView;
                enteredUsername = edtLoginUsername.getText().toString().trim();
                enteredPassword = edtLoginPassword.getText().toString().trim();

                if (enteredUsername.length() < 1) {
                    edtLoginUsername.setError(getString(R.string.error_user_name));
                    focusView = edtLoginUsername;
                } else if (enteredPassword.length() < 1) {
                    edtLoginPassword.setError(getString(R.string.error_password));
                    focusView = edtLoginPassword;
                } else {
                    if (connectivityChecker.isConnected()) {
                        presenter.login(enteredUsername, enteredPassword);
                    } else {
                        AppUtils.showSnackbar(relativeLayout, getString(R.string.error_internet_issue), Snackbar.LENGTH_SHORT);
                    }
                    // Returning here skips the focus request below, which applies only when
                    // validation failed.
                    return;
                }
                focusView.requestFocus();
                break;
            }
            case R.id.tv_forgot_pass: {
                intent = new Intent(this, ForgotPasswordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_parent_register: {
                intent = new Intent(this, ParentRegisterActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolBarLogin);
        btnLoginSubmit.setOnClickListener(this);
        tvParentRegister.setOnClickListener(this);
        tvForgotPass.setOnClickListener(this);

        credentialPrefs = getSharedPreferences(PrefKeys.SP_USER_CREDENTIALS.getValue(), Context.MODE_PRIVATE);
        photoPrefs = getSharedPreferences("SP_USER_PHOTO", Context.MODE_PRIVATE);

        // Auto-login needs both values; if either is missing, the user gets the manual form.
        String username = credentialPrefs.getString(PrefKeys.KEY_USER_USERNAME.getValue(), null);
        String password = credentialPrefs.getString(PrefKeys.KEY_USER_PASSWORD.getValue(), null);

        connectivityChecker = new ConnectivityChecker(getApplicationContext());
        progressFragment = new ProgressDialogFragment();
        presenter = new LoginPresenterImpl(this);

        // saved credentials trigger an automatic login
        if (username != null && password != null) {
            autoLoginPending = true;
            // When offline, no request is sent but the flag stays true, so a later manual submit
            // also skips the progress dialog.
            if (connectivityChecker.isConnected()) {
                llProgress.setVisibility(View.VISIBLE);
                presenter.login(username, password);
            }
        } else {
            autoLoginPending = false;
            llProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for request code 100 reaches the connectivity checker; denials and other
        // codes are ignored.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                connectivityChecker.onPermissionGranted();
            }
        }
    }

    @Override
    public void showProgress() {
        // During auto-login the inline llProgress replaces the dialog, so both progress methods
        // skip the fragment.
        if (!autoLoginPending) {
            if (progressFragment != null) {
                try {
                    progressFragment.show(getSupportFragmentManager(), "progress");
                } catch (Exception e) {
                    MyApplication.getInstance().sendException(e);

                    MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Login Activity");
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        if (!autoLoginPending) {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }
        }
    }

    @Override
    public void onEmptyCallback() {
    }

    /**
     * Serves both manual and automatic logins; a null response changes nothing.
     */
    @Override
    public void onLoginResponse(final AppDataResponse response) {
        if (response != null) {
            // The stored map features are replaced entirely with those in this response.
            new MapRepository().replaceAll(response.getFeatures());

            SharedPreferences.Editor editor = credentialPrefs.edit();
            // A manual login saves the trimmed field text. An auto-login writes back the values
            // already stored, which leaves them unchanged.
            if (enteredUsername != null && enteredPassword != null) {
                editor.putString(PrefKeys.KEY_USER_USERNAME.getValue(), edtLoginUsername.getText().toString().trim());
                editor.putString(PrefKeys.KEY_USER_PASSWORD.getValue(), edtLoginPassword.getText().toString().trim());
            } else {
                editor.putString(PrefKeys.KEY_USER_USERNAME.getValue(),
                        credentialPrefs.getString(PrefKeys.KEY_USER_USERNAME.getValue(), null));
                editor.putString(PrefKeys.KEY_USER_PASSWORD.getValue(),
                        credentialPrefs.getString(PrefKeys.KEY_USER_PASSWORD.getValue(), null));
            }
            editor.apply();

            AppVersionInfo appVersionInfo = response.getAppUpdate();
            // offer the update dialog when the server reports a newer version code
            if (response.getAppUpdate() != null && 20 < appVersionInfo.getVersionCode()) {
                try {
                    UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                    updateDialogFragment.showUpdateDialog(getSupportFragmentManager(),
                            response.getAppUpdate(), new UpdateDialogFragment.UpdateListener() {
                                @Override
                                public void onUpdateAction(DialogAction action) {
                                    // UPDATE opens the store and leaves this screen open, CANCEL
                                    // continues the normal post-login navigation, and CLOSE
                                    // finishes the activity without navigating.
                                    switch (action) {
                                        case UPDATE: {
                                            openStorePage();
                                            break;
                                        }
                                        case CANCEL: {
                                            navigateAfterLogin(response);
                                            break;
                                        }
                                        case CLOSE: {
                                            finish();
                                            break;
                                        }
                                    }
                                }
                            });
                } catch (Exception e) {
                    // If showing the dialog throws, the failure is reported and no navigation
                    // happens.
                    MyApplication.getInstance().sendException(e);

                    MyApplication.getInstance().sendEvent("Exception", "Illegal State", "Login Activity");
                }
            } else {
                navigateAfterLogin(response);
            }
            editor.apply();
        }
    }

    @Override
    public void showLoginError(BaseResponse response) {
        AppUtils.showSnackbar(relativeLayout, response.getMessage(), Snackbar.LENGTH_SHORT);
        llProgress.setVisibility(View.GONE);
        autoLoginPending = false;
    }

}
