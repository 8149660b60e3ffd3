/*
 * Connects AttendanceFragment's bound fields to the views in its inflated layout, looking each one
 * up by id. ButterKnife.bind in the fragment finds this class by name and calls this constructor.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.melmetra.sdnitrr.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup is required: a missing id, or a view of another type, makes Utils throw, and the
   * quoted field name appears in the error text.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    target.autoTvRegNo = Utils.findRequiredViewAsType(source, R.id.auto_tv_reg_no, "field 'autoTvRegNo'", AutoCompleteTextView.class);
    target.btnAttShow = Utils.findRequiredViewAsType(source, R.id.btn_att_show, "field 'btnAttShow'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attendance_detail, "field 'recyclerView'", RecyclerView.class);
    target.rlFacultyView = Utils.findRequiredViewAsType(source, R.id.rl_faculty_view, "field 'rlFacultyView'", RelativeLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentInfo = Utils.findRequiredViewAsType(source, R.id.tv_student_info, "field 'tvStudentInfo'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.barChartAttendance = Utils.findRequiredViewAsType(source, R.id.barChartAttendance, "field 'barChartAttendance'", BarChart.class);
  }

  /**
   * Empty, so unbinding leaves every field still pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
