/*
 * Lists fee records in a RecyclerView. Each row has one text view that shows a FeesDetailGroup's
 * detail list, formatted by CommonInfoAdapter.describe.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.FeesDetailGroup;

import java.util.List;

/**
 * One row per fee group (e.g. one receipt), listing its items as "Key : Value" lines.
 */
public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.FeesViewHolder> {

    private Context context;
    private List<FeesDetailGroup> groups;

    public FeesAdapter(Context context, List<FeesDetailGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public FeesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fees, parent, false);
        return new FeesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeesViewHolder holder, int position) {
        // describe turns a null detail list into "", so a group without details shows a blank row;
        // otherwise each entry becomes one "Key : Value" line.
        holder.detailsView.setText(CommonInfoAdapter.describe(groups.get(position).getDetailList()));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null and is read live.
        return groups.size();
    }

    static class FeesViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's only view; all of a group's entries are packed into it.
         */
        TextView detailsView;

        FeesViewHolder(View view) {
            super(view);
            detailsView = view.findViewById(R.id.tv_fees_details);
        }
    }
}
