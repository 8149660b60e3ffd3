/*
 * Fills ForgotPasswordActivity's bound view fields by finding each id in the given root view and
 * casting it, then clears them again on unbind. findRequiredViewAsType throws when an id is
 * missing or its view has another type, so the layout ids and field types must stay in step with
 * this class. Each instance binds one target, and unbind may run only once.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    ForgotPasswordActivity target;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;
        target.rlForgotPassword = Utils.findRequiredViewAsType(source, R.id.rl_forgot_password, "field 'rlForgotPassword'", RelativeLayout.class);
        target.edtForgotPassUsername = Utils.findRequiredViewAsType(source, R.id.edt_forgot_pass_username, "field 'edtForgotPassUsername'", EditText.class);
        target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
        target.btnPasswordSubmit = Utils.findRequiredViewAsType(source, R.id.btn_password_submit, "field 'btnPasswordSubmit'", Button.class);
        target.toolBarForgotPassword = Utils.findRequiredViewAsType(source, R.id.tool_bar_forgot_password, "field 'toolBarForgotPassword'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlForgotPassword = null;
        target.edtForgotPassUsername = null;
        target.edtDob = null;
        target.btnPasswordSubmit = null;
        target.toolBarForgotPassword = null;
    }
}
