package com.melmetra.sdnitrr.viewImpl.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.melmetra.sdnitrr.R;

/**
 * Binds the list, empty-state image, container and toolbar. Each id must exist in activity_notice,
 * which is inflated before ButterKnife.bind runs.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
    public NoticeActivity_ViewBinding(NoticeActivity noticeActivity, View view) {
        noticeActivity.recNotice = butterknife.b.a.c(view, R.id.rec_notice, "field 'recNotice'", RecyclerView.class);
        noticeActivity.ivEmptyNotice = butterknife.b.a.c(view, R.id.iv_empty_notice, "field 'ivEmptyNotice'", ImageView.class);
        noticeActivity.rlNotice = butterknife.b.a.c(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        noticeActivity.toolbar = butterknife.b.a.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
