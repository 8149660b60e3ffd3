/*
 * Shows NotificationItem entries in the same item_notice layout as NoticeAdapter. It creates
 * NoticeAdapter.NoticeViewHolder and maps the message title, the message and the date-time onto
 * that holder's bind.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.NotificationItem;

import java.util.List;

/**
 * One row per notice sent to the user: title, message and when it was sent. The list is the
 * screen's own, so items it appends show after notifyDataSetChanged.
 */
public class NoticeAdapter2 extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    private Context context;
    private List<NotificationItem> notices;

    public NoticeAdapter2(Context context, List<NotificationItem> notices) {
        this.context = context;
        this.notices = notices;
    }

    @Override
    public NoticeAdapter.NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        return new NoticeAdapter.NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeAdapter.NoticeViewHolder holder, int position) {
        NotificationItem notice = notices.get(position);
        // getDateTime fills the date view; the arguments follow bind's order of title, message,
        // date.
        holder.bind(notice.getMessageTitle(), notice.getMessage(), notice.getDateTime());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return notices.size();
    }
}
