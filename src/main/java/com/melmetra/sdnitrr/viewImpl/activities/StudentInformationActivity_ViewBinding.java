/*
 * Binds each view field of StudentInformationActivity by looking up its id in the source view and
 * checking the view's type. If a view is missing or has the wrong type, ButterKnife fails with an
 * error that names the field.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melmetra.sdnitrr.R;

public class StudentInformationActivity_ViewBinding implements Unbinder {
  /**
   * Every field is required, so all seven ids must be present in the layout that source belongs
   * to.
   */
  public StudentInformationActivity_ViewBinding(StudentInformationActivity target, View source) {
    target.btnInfoShow = Utils.findRequiredViewAsType(source, R.id.btn_info_show, "field 'btnInfoShow'", Button.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info_reg_control, "field 'rlInfo'", RelativeLayout.class);
    target.llStudentInformation = Utils.findRequiredViewAsType(source, R.id.ll_student_information, "field 'llStudentInformation'", LinearLayout.class);
    target.tlStudentInformation = Utils.findRequiredViewAsType(source, R.id.tl_student_information, "field 'tlStudentInformation'", TabLayout.class);
    target.vpStudentInformation = Utils.findRequiredViewAsType(source, R.id.vp_student_information, "field 'vpStudentInformation'", ViewPager.class);
    target.tblStudentInformation = Utils.findRequiredViewAsType(source, R.id.tbl_student_information, "field 'tblStudentInformation'", Toolbar.class);
    target.autoTvRegNo = Utils.findRequiredViewAsType(source, R.id.auto_tv_reg_no, "field 'autoTvRegNo'", AutoCompleteTextView.class);
  }

  /**
   * Does nothing, so the activity keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
