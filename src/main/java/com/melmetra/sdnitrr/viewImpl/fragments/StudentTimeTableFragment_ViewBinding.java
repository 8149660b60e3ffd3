/*
 * Fills the six @BindView fields of StudentTimeTableFragment; ButterKnife.bind(this, view) finds
 * this class by the target's name plus "_ViewBinding" and calls its constructor. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws an exception naming the field when the id is
 * missing from the layout or the view has another type. unbind does nothing, so the fragment's
 * fields keep their views.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class StudentTimeTableFragment_ViewBinding implements Unbinder {
  public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, View source) {
    target.rlScheduleRegistrationControl = Utils.findRequiredViewAsType(source, R.id.rl_schedule_registration_control, "field 'rlScheduleRegistrationControl'", RelativeLayout.class);
    target.btnScheduleStudentShow = Utils.findRequiredViewAsType(source, R.id.btn_schedule_student_show, "field 'btnScheduleStudentShow'", Button.class);
    target.spiScheduleDay = Utils.findRequiredViewAsType(source, R.id.spi_schedule_day, "field 'spiScheduleDay'", Spinner.class);
    target.exClassSchedule = Utils.findRequiredViewAsType(source, R.id.expanlstvwClassTimeTable, "field 'exClassSchedule'", ExpandableListView.class);
    target.llStudentClassSchedule = Utils.findRequiredViewAsType(source, R.id.ll_student_class_schedule, "field 'llStudentClassSchedule'", LinearLayout.class);
    target.autoTvRegNo = Utils.findRequiredViewAsType(source, R.id.auto_tv_reg_no, "field 'autoTvRegNo'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
  }
}
