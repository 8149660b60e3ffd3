/*
 * Binds ParentRegisterActivity's five view fields to their layout views by id and clears them
 * again on unbind; ButterKnife.bind in the activity reaches this constructor. Each lookup requires
 * the view to exist and to have the declared type, and the quoted field name appears in the error
 * raised otherwise.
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

public class ParentRegisterActivity_ViewBinding implements Unbinder {
    ParentRegisterActivity target;

    public ParentRegisterActivity_ViewBinding(final ParentRegisterActivity target, View source) {
        this.target = target;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
        target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
        target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ParentRegisterActivity target = this.target;
        // A second unbind fails at once instead of clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.toolBar = null;
        target.edtMobileNo = null;
        target.edtDob = null;
        target.btnRegister = null;
        target.llRegister = null;
    }
}
