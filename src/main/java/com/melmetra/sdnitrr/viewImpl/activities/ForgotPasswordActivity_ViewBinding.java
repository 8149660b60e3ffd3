package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.melmetra.sdnitrr.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        target.rlForgotPassword = butterknife.b.a.c(source, R.id.rl_forgot_password, "field 'rlForgotPassword'", RelativeLayout.class);
        target.edtForgotPassUsername = butterknife.b.a.c(source, R.id.edt_forgot_pass_username, "field 'edtForgotPassUsername'", EditText.class);
        target.edtDob = butterknife.b.a.c(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
        target.btnPasswordSubmit = butterknife.b.a.c(source, R.id.btn_password_submit, "field 'btnPasswordSubmit'", Button.class);
        target.toolBarForgotPassword = butterknife.b.a.c(source, R.id.tool_bar_forgot_password, "field 'toolBarForgotPassword'", Toolbar.class);
    }
}
