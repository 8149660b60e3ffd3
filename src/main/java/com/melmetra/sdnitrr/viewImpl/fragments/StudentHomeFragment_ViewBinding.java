/*
 * Connects the twelve view fields of StudentHomeFragment to views in the dashboard_new layout: one
 * profile image and eleven text views. Each one is found by id and cast to the field's type, and
 * the quoted text names the field in the error raised when the lookup fails. ButterKnife.bind in
 * the fragment's onCreateView runs this constructor, so the fields are ready before the session
 * check there. The fields have to stay non-private so this class can assign them.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentHomeFragment_ViewBinding implements Unbinder {
    public StudentHomeFragment_ViewBinding(StudentHomeFragment target, View source) {
        // The profile image is cast to CircleImageView, so the layout's iv_user_profile must be of
        // that type.
        target.ivHomeProfile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'ivHomeProfile'", CircleImageView.class);
        // The tv_reg_no view goes to tvRollNo, which showDashboard fills from the session's
        // registration number.
        target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tv_reg_no, "field 'tvRollNo'", TextView.class);
        target.tvSemester = Utils.findRequiredViewAsType(source, R.id.tv_semester, "field 'tvSemester'", TextView.class);
        target.tvHodEmail = Utils.findRequiredViewAsType(source, R.id.tv_hod_email, "field 'tvHodEmail'", TextView.class);
        target.tvHodMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_hod_mobile, "field 'tvHodMobileNo'", TextView.class);
        target.tvHodName = Utils.findRequiredViewAsType(source, R.id.tv_hod_name, "field 'tvHodName'", TextView.class);
        target.tvReceiptDate = Utils.findRequiredViewAsType(source, R.id.tv_receipt_date, "field 'tvReceiptDate'", TextView.class);
        target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode, "field 'tvPaymentMode'", TextView.class);
        target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaymentAmount'", TextView.class);
        target.tvStudName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvStudName'", TextView.class);
        target.tvStudEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvStudEmail'", TextView.class);
        target.tvDegreeName = Utils.findRequiredViewAsType(source, R.id.tv_degree_name, "field 'tvDegreeName'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
