/*
 * Binds the notice screen's view fields: the constructor looks up each view by id inside the given
 * root view and stores it in the matching field of the activity, and unbind sets those fields back
 * to null. It keeps the activity as target so that unbind can reach it. The constructor must run
 * before the activity touches any bound field, and unbind can run only once.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class SendNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    SendNoticeActivity target;

    /**
     * Runs every lookup at once, so one missing or wrongly typed view stops the whole binding.
     */
    public SendNoticeActivity_ViewBinding(SendNoticeActivity sendNoticeActivity, View view) {
        this.target = sendNoticeActivity;
        // The quoted field description is used in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        sendNoticeActivity.swFilter = Utils.findRequiredViewAsType(view, R.id.sw_filter, "field 'swFilter'", Switch.class);
        sendNoticeActivity.llFilterHolder = Utils.findRequiredViewAsType(view, R.id.ll_filter_holder, "field 'llFilterHolder'", LinearLayout.class);
        sendNoticeActivity.spiBranch = Utils.findRequiredViewAsType(view, R.id.spi_branch, "field 'spiBranch'", Spinner.class);
        sendNoticeActivity.spiCollege = Utils.findRequiredViewAsType(view, R.id.spi_college, "field 'spiCollege'", Spinner.class);
        sendNoticeActivity.spiDegree = Utils.findRequiredViewAsType(view, R.id.spi_degree, "field 'spiDegree'", Spinner.class);
        sendNoticeActivity.spiSemester = Utils.findRequiredViewAsType(view, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
        sendNoticeActivity.rvFilter = Utils.findRequiredViewAsType(view, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        sendNoticeActivity.tvStudent = Utils.findRequiredViewAsType(view, R.id.tv_student, "field 'tvStudent'", TextView.class);
        sendNoticeActivity.tvFaculty = Utils.findRequiredViewAsType(view, R.id.tv_faculty, "field 'tvFaculty'", TextView.class);
        sendNoticeActivity.tvNonTeaching = Utils.findRequiredViewAsType(view, R.id.tv_non_teaching, "field 'tvNonTeaching'", TextView.class);
        sendNoticeActivity.svMain = Utils.findRequiredViewAsType(view, R.id.sv_main_view, "field 'svMain'", ScrollView.class);
        sendNoticeActivity.etTitle = Utils.findRequiredViewAsType(view, R.id.edt_title, "field 'etTitle'", EditText.class);
        sendNoticeActivity.etMessage = Utils.findRequiredViewAsType(view, R.id.edt_message, "field 'etMessage'", EditText.class);
        sendNoticeActivity.btnSendNotification = Utils.findRequiredViewAsType(view, R.id.btn_send, "field 'btnSendNotification'", Button.class);
        sendNoticeActivity.llCollegeName = Utils.findRequiredViewAsType(view, R.id.ll_college_name, "field 'llCollegeName'", LinearLayout.class);
        sendNoticeActivity.llDegree = Utils.findRequiredViewAsType(view, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
        sendNoticeActivity.llBranch = Utils.findRequiredViewAsType(view, R.id.ll_branch, "field 'llBranch'", LinearLayout.class);
        sendNoticeActivity.llSemester = Utils.findRequiredViewAsType(view, R.id.ll_semester, "field 'llSemester'", LinearLayout.class);
        sendNoticeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        sendNoticeActivity.tvTitleCount = Utils.findRequiredViewAsType(view, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
        sendNoticeActivity.tvMessageCount = Utils.findRequiredViewAsType(view, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still has the
        // activity to work on.
        SendNoticeActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field bound by the constructor, so the activity holds no view references
        // after unbinding.
        target.swFilter = null;
        target.llFilterHolder = null;
        target.spiBranch = null;
        target.spiCollege = null;
        target.spiDegree = null;
        target.spiSemester = null;
        target.rvFilter = null;
        target.tvStudent = null;
        target.tvFaculty = null;
        target.tvNonTeaching = null;
        target.svMain = null;
        target.etTitle = null;
        target.etMessage = null;
        target.btnSendNotification = null;
        target.llCollegeName = null;
        target.llDegree = null;
        target.llBranch = null;
        target.llSemester = null;
        target.toolbar = null;
        target.tvTitleCount = null;
        target.tvMessageCount = null;
    }
}
