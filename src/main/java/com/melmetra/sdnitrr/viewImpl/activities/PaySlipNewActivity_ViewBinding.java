/*
 * Connects PaySlipNewActivity's twelve view fields to their layout views by id when
 * ButterKnife.bind runs, and clears all of them on unbind. Each lookup requires the view to exist
 * and to have the declared type; otherwise binding stops with an error naming the field. Some
 * field names differ from their ids: txtvwPayEmpCode is bound to R.id.txtvwPayEmplyeeCode and
 * txtvwPayActual to R.id.txtvwPayBasicPay, so a layout change must keep these pairs.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class PaySlipNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks this binding as already released.
     */
    PaySlipNewActivity target;

    public PaySlipNewActivity_ViewBinding(final PaySlipNewActivity target, View source) {
        this.target = target;
        target.txtvwPayName = Utils.findRequiredViewAsType(source, R.id.txtvwPayName, "field 'txtvwPayName'", TextView.class);
        // The field and the id have different names here; the pairing comes from the @BindView
        // annotation on txtvwPayEmpCode.
        target.txtvwPayEmpCode = Utils.findRequiredViewAsType(source, R.id.txtvwPayEmplyeeCode, "field 'txtvwPayEmpCode'", TextView.class);
        target.txtvwPayBasic = Utils.findRequiredViewAsType(source, R.id.txtvwPayBasic, "field 'txtvwPayBasic'", TextView.class);
        target.txtvwPayActual = Utils.findRequiredViewAsType(source, R.id.txtvwPayBasicPay, "field 'txtvwPayActual'", TextView.class);
        target.txtvwPayNetPay = Utils.findRequiredViewAsType(source, R.id.txtvwPayNetPay, "field 'txtvwPayNetPay'", TextView.class);
        target.txtvwPayWord = Utils.findRequiredViewAsType(source, R.id.txtvwPayWord, "field 'txtvwPayWord'", TextView.class);
        target.txtvwPayRemark = Utils.findRequiredViewAsType(source, R.id.txtvwPayRemark, "field 'txtvwPayRemark'", TextView.class);
        target.txtvwPayMonth = Utils.findRequiredViewAsType(source, R.id.txtvwPayMonth, "field 'txtvwPayMonth'", TextView.class);
        target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_no, "field 'tvAccountNo'", TextView.class);
        target.lnrlytSalaryBasicInfo = Utils.findRequiredViewAsType(source, R.id.lnrlytSalaryBasicInfo, "field 'lnrlytSalaryBasicInfo'", LinearLayout.class);
        target.llPaySlip = Utils.findRequiredViewAsType(source, R.id.ll_pay_slip, "field 'llPaySlip'", LinearLayout.class);
        // The expandable list is bound as ExpandableListView, so the layout view with this id must
        // be of that type.
        target.elvPaySlipView = Utils.findRequiredViewAsType(source, R.id.expan_lstPay_slip, "field 'elvPaySlipView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        PaySlipNewActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the released views.
        target.txtvwPayName = null;
        target.txtvwPayEmpCode = null;
        target.txtvwPayBasic = null;
        target.txtvwPayActual = null;
        target.txtvwPayNetPay = null;
        target.txtvwPayWord = null;
        target.txtvwPayRemark = null;
        target.txtvwPayMonth = null;
        target.tvAccountNo = null;
        target.lnrlytSalaryBasicInfo = null;
        target.llPaySlip = null;
        target.elvPaySlipView = null;
    }
}
