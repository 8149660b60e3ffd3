/*
 * Links ExternalMarksFragment's annotated fields to the views of an inflated layout. The
 * constructor looks up each view by id under source, checks its type and assigns it to the
 * matching target field. Each description string names the field in the error raised when a view
 * is missing or has the wrong type. unbind is empty and leaves every field set.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class ExternalMarksFragment_ViewBinding implements Unbinder {

    /**
     * Lookups run in order, and the first failure stops the rest. The id for btnShowResult is
     * btn_show_marks, which is the same id the fragment's onClick handles.
     */
    public ExternalMarksFragment_ViewBinding(ExternalMarksFragment target, View source) {
        target.llExternalResult = Utils.findRequiredViewAsType(source, R.id.ll_external_result, "field 'llExternalResult'", LinearLayout.class);
        target.btnGetResultSession = Utils.findRequiredViewAsType(source, R.id.btn_get_result_session, "field 'btnGetResultSession'", Button.class);
        target.btnShowResult = Utils.findRequiredViewAsType(source, R.id.btn_show_marks, "field 'btnShowResult'", Button.class);
        target.spiSession = Utils.findRequiredViewAsType(source, R.id.spi_session, "field 'spiSession'", Spinner.class);
        target.spiSemester = Utils.findRequiredViewAsType(source, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
        target.nsvExternalMarks = Utils.findRequiredViewAsType(source, R.id.nsv_external_marks, "field 'nsvExternalMarks'", NestedScrollView.class);
        target.rvResultSummary = Utils.findRequiredViewAsType(source, R.id.rv_result_summary, "field 'rvResultSummary'", RecyclerView.class);
        target.rvResultDetail = Utils.findRequiredViewAsType(source, R.id.rv_result_detail, "field 'rvResultDetail'", RecyclerView.class);
        target.tvResultStudentName = Utils.findRequiredViewAsType(source, R.id.tv_result_student_name, "field 'tvResultStudentName'", TextView.class);
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        target.autoTvRegNo = Utils.findRequiredViewAsType(source, R.id.auto_tv_reg_no, "field 'autoTvRegNo'", AutoCompleteTextView.class);
    }

    /**
     * Nothing is released; the fragment keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
