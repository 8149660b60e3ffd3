/*
 * Links EmployeeLogFragment's annotated fields to the views of an inflated layout. The constructor
 * looks up each view by id under source and assigns it to the matching field of target. The
 * description strings name the field in the error raised when a required view is missing or has
 * the wrong type. unbind is empty and leaves the fields set.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class EmployeeLogFragment_ViewBinding implements Unbinder {

    /**
     * All eight lookups run in order, and any one failing stops the binding there.
     */
    public EmployeeLogFragment_ViewBinding(EmployeeLogFragment target, View source) {
        target.rlEmployeeLog = Utils.findRequiredViewAsType(source, R.id.rl_employee_log, "field 'rlEmployeeLog'", RelativeLayout.class);
        target.edtLogFromDate = Utils.findRequiredViewAsType(source, R.id.edt_log_from_date, "field 'edtLogFromDate'", EditText.class);
        target.edtLogToDate = Utils.findRequiredViewAsType(source, R.id.edt_log_to_date, "field 'edtLogToDate'", EditText.class);
        target.btnLogGet = Utils.findRequiredViewAsType(source, R.id.btn_log_get, "field 'btnLogGet'", Button.class);
        target.rvLogDetail = Utils.findRequiredViewAsType(source, R.id.rv_log_detail, "field 'rvLogDetail'", RecyclerView.class);
        target.llLogTitleHeader = Utils.findRequiredViewAsType(source, R.id.ll_log_title_header, "field 'llLogTitleHeader'", LinearLayout.class);
        // These two are plain View fields, so they need no type check.
        target.vwLogHeaderAbove = Utils.findRequiredView(source, R.id.vw_log_header_above, "field 'vwLogHeaderAbove'");
        target.vwLogHeaderBelow = Utils.findRequiredView(source, R.id.vw_log_header_below, "field 'vwLogHeaderBelow'");
    }

    /**
     * Nothing is released here; the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
