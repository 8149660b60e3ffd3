/*
 * Binds the six view fields of ChangePasswordForRegisterParent to views in the given root by id,
 * checking each view's type. ButterKnife.bind in that activity's onCreate is what leads to this
 * constructor.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ChangePasswordForRegisterParent_ViewBinding implements Unbinder {
    public ChangePasswordForRegisterParent_ViewBinding(ChangePasswordForRegisterParent changePasswordForRegisterParent, View view) {
        // Each lookup is required: a missing view, or one of another type, fails with the quoted
        // field description.
        changePasswordForRegisterParent.llChangePassword = Utils.findRequiredViewAsType(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
        changePasswordForRegisterParent.edtCurrentPassword = Utils.findRequiredViewAsType(view, R.id.edt_current_password, "field 'edtCurrentPassword'", EditText.class);
        changePasswordForRegisterParent.edtNewPassword = Utils.findRequiredViewAsType(view, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
        changePasswordForRegisterParent.edtConfirmPassword = Utils.findRequiredViewAsType(view, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
        changePasswordForRegisterParent.btnSubmit = Utils.findRequiredViewAsType(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        changePasswordForRegisterParent.toolbar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
