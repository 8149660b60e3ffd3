/*
 * Assigns LoginActivity's nine bound view fields from the given root view and sets them to null on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when the id is absent from the
 * layout or the view is not of the requested class. Renaming an id or changing a widget type
 * therefore needs matching changes here and in LoginActivity. The description string names the
 * field in that error.
 */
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
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class LoginActivity_ViewBinding implements Unbinder {
    LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.edtLoginUsername = Utils.findRequiredViewAsType(source, R.id.edt_login_username, "field 'edtLoginUsername'", EditText.class);
        target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        target.chkRememberCredentials = Utils.findRequiredViewAsType(source, R.id.chk_remember_credentials, "field 'chkRememberCredentials'", CheckBox.class);
        target.btnLoginSubmit = Utils.findRequiredViewAsType(source, R.id.btn_login_submit, "field 'btnLoginSubmit'", Button.class);
        target.tvParentRegister = Utils.findRequiredViewAsType(source, R.id.tv_parent_register, "field 'tvParentRegister'", TextView.class);
        target.tvForgotPass = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pass, "field 'tvForgotPass'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
        target.toolBarLogin = Utils.findRequiredViewAsType(source, R.id.tool_bar_login, "field 'toolBarLogin'", Toolbar.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's view fields are null, so any later callback that touches
        // them would throw a NullPointerException.
        target.edtLoginUsername = null;
        target.edtLoginPassword = null;
        target.chkRememberCredentials = null;
        target.btnLoginSubmit = null;
        target.tvParentRegister = null;
        target.tvForgotPass = null;
        target.relativeLayout = null;
        target.toolBarLogin = null;
        target.llProgress = null;
    }
}
