/*
 * Connects NotificationActivity's four @BindView fields to views in the inflated layout and later
 * clears them. Each lookup goes by resource id, casts to the field's declared type and fails with
 * a message naming the field if the view is missing. unbind first drops the activity reference and
 * then nulls every field, so a second call finds no target and throws IllegalStateException. The
 * ids are the same ones NoticeActivity binds, and each activity's layout must define all four.
 */
package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity, View view) {
        this.target = notificationActivity;
        notificationActivity.recNotice = Utils.findRequiredViewAsType(view, R.id.rec_notice, "field 'recNotice'", RecyclerView.class);
        notificationActivity.ivEmptyNotice = Utils.findRequiredViewAsType(view, R.id.iv_empty_notice, "field 'ivEmptyNotice'", ImageView.class);
        notificationActivity.rlNotice = Utils.findRequiredViewAsType(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        notificationActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recNotice = null;
        target.ivEmptyNotice = null;
        target.rlNotice = null;
        target.toolbar = null;
    }
}
