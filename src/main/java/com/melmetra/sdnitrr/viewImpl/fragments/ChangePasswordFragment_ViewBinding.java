/*
 * Connects ChangePasswordFragment's bound fields to the views in its layout by id.
 * ButterKnife.bind in the fragment calls this constructor.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type throws, naming the field.
   */
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_password, "field 'rlChangePassword'", RelativeLayout.class);
    target.edtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.edt_current_password, "field 'edtCurrentPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  /**
   * Empty, so unbinding leaves the fields set.
   */
  @Override
  public void unbind() {
  }
}
