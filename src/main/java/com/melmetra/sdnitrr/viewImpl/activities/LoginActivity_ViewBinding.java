package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.melmetra.sdnitrr.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        target.edtLoginUsername = butterknife.b.a.c(source, R.id.edt_login_username, "field 'edtLoginUsername'", EditText.class);
        target.edtLoginPassword = butterknife.b.a.c(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        target.chkRememberCredentials = butterknife.b.a.c(source, R.id.chk_remember_credentials, "field 'chkRememberCredentials'", CheckBox.class);
        target.btnLoginSubmit = butterknife.b.a.c(source, R.id.btn_login_submit, "field 'btnLoginSubmit'", Button.class);
        target.tvParentRegister = butterknife.b.a.c(source, R.id.tv_parent_register, "field 'tvParentRegister'", TextView.class);
        target.tvForgotPass = butterknife.b.a.c(source, R.id.tv_forgot_pass, "field 'tvForgotPass'", TextView.class);
        target.relativeLayout = butterknife.b.a.c(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        target.toolBarLogin = butterknife.b.a.c(source, R.id.tool_bar_login, "field 'toolBarLogin'", Toolbar.class);
        target.llProgress = butterknife.b.a.c(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    }
}
