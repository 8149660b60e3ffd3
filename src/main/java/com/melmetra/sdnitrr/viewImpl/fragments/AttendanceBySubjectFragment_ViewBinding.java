/*
 * Connects the fragment's @BindView fields to views in its inflated layout. The constructor looks
 * up each id in source and assigns the view to the matching field of target, checking its type
 * where the field is typed. ButterKnife.bind(this, view) in the fragment's onCreateView creates
 * this class, so the bound fields are usable only after that call. The quoted field description is
 * what ButterKnife reports when a required view is missing or has another type.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.melmetra.sdnitrr.R;

public class AttendanceBySubjectFragment_ViewBinding implements Unbinder {

    public AttendanceBySubjectFragment_ViewBinding(AttendanceBySubjectFragment target, View source) {
        target.rlAttendanceBySubject = Utils.findRequiredViewAsType(source, R.id.rl_attendance_by_subject, "field 'rlAttendanceBySubject'", RelativeLayout.class);
        target.rlAttRegControl = Utils.findRequiredViewAsType(source, R.id.rl_att_reg_control, "field 'rlAttRegControl'", RelativeLayout.class);
        target.btnAttGetSubject = Utils.findRequiredViewAsType(source, R.id.btn_att_get_subject, "field 'btnAttGetSubject'", Button.class);
        target.spiAttSubjectName = Utils.findRequiredViewAsType(source, R.id.spi_att_subject_name, "field 'spiAttSubjectName'", Spinner.class);
        target.btnAttGetAttendance = Utils.findRequiredViewAsType(source, R.id.btn_att_get_attendance, "field 'btnAttGetAttendance'", Button.class);
        target.rvAttendanceDetail = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'rvAttendanceDetail'", RecyclerView.class);
        target.tvAttStudentName = Utils.findRequiredViewAsType(source, R.id.tv_att_student_name, "field 'tvAttStudentName'", TextView.class);
        target.tvAttSemester = Utils.findRequiredViewAsType(source, R.id.tv_att_semester, "field 'tvAttSemester'", TextView.class);
        // These two fields are plain View, so no type check is made.
        target.vwAboveHeader = Utils.findRequiredView(source, R.id.vw_above_header, "field 'vwAboveHeader'");
        target.vwBelowHeader = Utils.findRequiredView(source, R.id.vw_below_header, "field 'vwBelowHeader'");
        target.llAttendanceHeader = Utils.findRequiredViewAsType(source, R.id.ll_attendance_header, "field 'llAttendanceHeader'", LinearLayout.class);
        target.autoTvRegNo = Utils.findRequiredViewAsType(source, R.id.auto_tv_reg_no, "field 'autoTvRegNo'", AutoCompleteTextView.class);
        // The overall-attendance dialog uses this same id for its own chart, but that one is found
        // separately from the dialog.
        target.pieChartAttendance = Utils.findRequiredViewAsType(source, R.id.pieChartAttendance, "field 'pieChartAttendance'", PieChart.class);
    }

    @Override
    public void unbind() {

    }
}
