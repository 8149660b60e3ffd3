/*
 * Fills HomeFragment's annotated view fields from the inflated layout. ButterKnife.bind(this,
 * view) in HomeFragment.onCreateView finds this class by the fragment's class name and runs its
 * constructor.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup finds a view by id under source and casts it to the field's type. ButterKnife
     * throws IllegalStateException when an id is absent or the view has another type, so the
     * layout must contain all fourteen ids. The quoted field names appear only in those error
     * messages.
     */
    public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
        fragment.tvHomeCollegeName = Utils.findRequiredViewAsType(source, R.id.tv_home_college_name, "field 'tvHomeCollegeName'", TextView.class);
        fragment.ivHomeProfile = Utils.findRequiredViewAsType(source, R.id.iv_home_profile, "field 'ivHomeProfile'", CircleImageView.class);
        fragment.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        fragment.tvHomeRegNo = Utils.findRequiredViewAsType(source, R.id.tv_home_reg_no, "field 'tvHomeRegNo'", TextView.class);
        fragment.tvHomeBranchName = Utils.findRequiredViewAsType(source, R.id.tv_home_branch_name, "field 'tvHomeBranchName'", TextView.class);
        fragment.tvHomeSemesterName = Utils.findRequiredViewAsType(source, R.id.tv_home_semester_name, "field 'tvHomeSemesterName'", TextView.class);
        fragment.tvHomeDesignation = Utils.findRequiredViewAsType(source, R.id.tv_home_designation, "field 'tvHomeDesignation'", TextView.class);
        fragment.tvLblHomeRegistrationNo = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_registration_no, "field 'tvLblHomeRegistrationNo'", TextView.class);
        fragment.tvLblHomeBranch = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_branch, "field 'tvLblHomeBranch'", TextView.class);
        fragment.tvLblHomeSemester = Utils.findRequiredViewAsType(source, R.id.tv_lbl_home_semester, "field 'tvLblHomeSemester'", TextView.class);
        fragment.llBalanceLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave_layout, "field 'llBalanceLeave'", LinearLayout.class);
        fragment.rvBalanceLeave = Utils.findRequiredViewAsType(source, R.id.rv_balance_leave, "field 'rvBalanceLeave'", RecyclerView.class);
        fragment.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        fragment.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobile_no, "field 'tvMobileNo'", TextView.class);
    }

    /**
     * Does nothing, so the fields keep their view references; HomeFragment keeps no reference to
     * this binder from which to call it.
     */
    @Override
    public void unbind() {
    }
}
