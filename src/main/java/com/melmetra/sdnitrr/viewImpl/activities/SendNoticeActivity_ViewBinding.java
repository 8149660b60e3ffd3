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
     * Each id must exist in the inflated layout with a view of the listed class, and each field
     * name in the messages must match a field in SendNoticeActivity. The assignments are
     * independent of one another, so their order does not matter.
     */
    public SendNoticeActivity_ViewBinding(SendNoticeActivity sendNoticeActivity, View view) {
        sendNoticeActivity.swFilter = Utils.c(view, R.id.sw_filter, "field 'swFilter'", Switch.class);
        sendNoticeActivity.llFilterHolder = Utils.c(view, R.id.ll_filter_holder, "field 'llFilterHolder'", LinearLayout.class);
        sendNoticeActivity.spiBranch = Utils.c(view, R.id.spi_branch, "field 'spiBranch'", Spinner.class);
        sendNoticeActivity.spiCollege = Utils.c(view, R.id.spi_college, "field 'spiCollege'", Spinner.class);
        sendNoticeActivity.spiDegree = Utils.c(view, R.id.spi_degree, "field 'spiDegree'", Spinner.class);
        sendNoticeActivity.spiSemester = Utils.c(view, R.id.spi_semester, "field 'spiSemester'", Spinner.class);
        sendNoticeActivity.rvFilter = Utils.c(view, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        sendNoticeActivity.tvStudent = Utils.c(view, R.id.tv_student, "field 'tvStudent'", TextView.class);
        sendNoticeActivity.tvFaculty = Utils.c(view, R.id.tv_faculty, "field 'tvFaculty'", TextView.class);
        sendNoticeActivity.tvNonTeaching = Utils.c(view, R.id.tv_non_teaching, "field 'tvNonTeaching'", TextView.class);
        sendNoticeActivity.svMain = Utils.c(view, R.id.sv_main_view, "field 'svMain'", ScrollView.class);
        sendNoticeActivity.etTitle = Utils.c(view, R.id.edt_title, "field 'etTitle'", EditText.class);
        sendNoticeActivity.etMessage = Utils.c(view, R.id.edt_message, "field 'etMessage'", EditText.class);
        sendNoticeActivity.btnSendNotification = Utils.c(view, R.id.btn_send, "field 'btnSendNotification'", Button.class);
        sendNoticeActivity.llCollegeName = Utils.c(view, R.id.ll_college_name, "field 'llCollegeName'", LinearLayout.class);
        sendNoticeActivity.llDegree = Utils.c(view, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
        sendNoticeActivity.llBranch = Utils.c(view, R.id.ll_branch, "field 'llBranch'", LinearLayout.class);
        sendNoticeActivity.llSemester = Utils.c(view, R.id.ll_semester, "field 'llSemester'", LinearLayout.class);
        sendNoticeActivity.toolbar = Utils.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        sendNoticeActivity.tvTitleCount = Utils.c(view, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
        sendNoticeActivity.tvMessageCount = Utils.c(view, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    }
}
