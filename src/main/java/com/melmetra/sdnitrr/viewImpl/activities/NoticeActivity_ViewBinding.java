/*
 * Binds NoticeActivity's four view fields from the inflated layout and later releases them. The
 * constructor finds each view by its resource id and casts it to the field's type, naming the
 * field in the error raised when a required view is absent. unbind drops its reference to the
 * activity before nulling the fields, so calling it twice throws IllegalStateException. The
 * lookups search the given view, so the activity's content view must already be set.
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

public class NoticeActivity_ViewBinding implements Unbinder {
    NoticeActivity target;

    public NoticeActivity_ViewBinding(NoticeActivity noticeActivity, View view) {
        this.target = noticeActivity;
        noticeActivity.recNotice = Utils.findRequiredViewAsType(view, R.id.rec_notice, "field 'recNotice'", RecyclerView.class);
        noticeActivity.ivEmptyNotice = Utils.findRequiredViewAsType(view, R.id.iv_empty_notice, "field 'ivEmptyNotice'", ImageView.class);
        noticeActivity.rlNotice = Utils.findRequiredViewAsType(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        noticeActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recNotice = null;
        target.ivEmptyNotice = null;
        target.rlNotice = null;
        target.toolbar = null;
    }
}
