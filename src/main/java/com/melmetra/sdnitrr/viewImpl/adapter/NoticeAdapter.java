/*
 * Lists NoticeItem news entries in item_notice rows. onBindViewHolder takes the title, description
 * and date out of each item and passes them as plain strings to NoticeViewHolder.bind. Because the
 * holder depends on no item type, NoticeAdapter2 reuses it for NotificationItem.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.NoticeItem;

import java.util.List;

/**
 * One row per news item of the notification screen: title, description and date.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    private Context context;
    private List<NoticeItem> notices;

    public NoticeAdapter(Context context, List<NoticeItem> notices) {
        this.context = context;
        this.notices = notices;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        NoticeItem notice = notices.get(position);
        // The description fills the message view; the three arguments must stay in bind's order of
        // title, message, date.
        holder.bind(notice.getTitle(), notice.getDescription(), notice.getDate());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return notices.size();
    }

    /**
     * Static and package-visible, so NoticeAdapter2 can create and bind it.
     */
    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView messageView;
        TextView dateView;

        NoticeViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_notice_title);
            messageView = view.findViewById(R.id.tv_notice_message);
            dateView = view.findViewById(R.id.tv_notice_date);
        }

        /**
         * Takes plain strings, so any notice type can fill the row; each call overwrites all three
         * views.
         */
        void bind(String title, String message, String date) {
            titleView.setText(title);
            messageView.setText(message);
            dateView.setText(date);
        }
    }
}
