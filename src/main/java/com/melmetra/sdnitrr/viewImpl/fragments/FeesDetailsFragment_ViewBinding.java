/*
 * Connects the fees fragment's button, layout, input field and list fields to views in its
 * inflated layout by id.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class FeesDetailsFragment_ViewBinding implements Unbinder {
    public FeesDetailsFragment_ViewBinding(FeesDetailsFragment target, View source) {
        // Each lookup fails with an exception that names this field if the id is missing or the
        // view type differs.
        target.btnFeesShow = Utils.findRequiredViewAsType(source, R.id.btn_fees_show, "field 'btnFeesShow'", Button.class);
        target.rlFeesPaid = Utils.findRequiredViewAsType(source, R.id.rl_fees_paid, "field 'rlFeesPaid'", RelativeLayout.class);
        target.edtFeesRegNo = Utils.findRequiredViewAsType(source, R.id.edt_fees_reg_no, "field 'edtFeesRegNo'", EditText.class);
        target.rvFees = Utils.findRequiredViewAsType(source, R.id.rv_fees, "field 'rvFees'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
