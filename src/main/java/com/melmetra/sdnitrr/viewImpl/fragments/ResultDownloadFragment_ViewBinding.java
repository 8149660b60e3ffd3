/*
 * Connects the four view fields of ResultDownloadFragment to views in its inflated layout, looking
 * each one up by id and casting it to the field's type. ButterKnife.bind in onCreateView runs this
 * constructor, which is why those fields are not private.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ResultDownloadFragment_ViewBinding implements Unbinder {
    public ResultDownloadFragment_ViewBinding(ResultDownloadFragment target, View source) {
        // The quoted text names the field in the error that the lookup raises when the id is
        // missing or the view has another type.
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_tab_result, "field 'rvResult'", RecyclerView.class);
        target.llFacultyView = Utils.findRequiredViewAsType(source, R.id.ll_faculty_view, "field 'llFacultyView'", LinearLayout.class);
        target.btnShow = Utils.findRequiredViewAsType(source, R.id.btn_show, "field 'btnShow'", Button.class);
        target.edtRegNo = Utils.findRequiredViewAsType(source, R.id.edt_att_reg_no, "field 'edtRegNo'", EditText.class);
    }

    @Override
    public void unbind() {

    }
}
