package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdnitrr.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    /**
     * Binds the same ids as NoticeActivity_ViewBinding. Each id must therefore also exist in
     * activity_notification, which is inflated before ButterKnife.bind.
     */
    public NotificationActivity_ViewBinding(NotificationActivity notificationActivity, View view) {
        notificationActivity.recNotice = butterknife.b.a.c(view, R.id.rec_notice, "field 'recNotice'", RecyclerView.class);
        notificationActivity.ivEmptyNotice = butterknife.b.a.c(view, R.id.iv_empty_notice, "field 'ivEmptyNotice'", ImageView.class);
        notificationActivity.rlNotice = butterknife.b.a.c(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        notificationActivity.toolbar = butterknife.b.a.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
