/*
 * Shows a parent's children as a tappable list. RecyclerView asks getItemCount for the row count,
 * inflates item_child through onCreateViewHolder, and onBindViewHolder copies one UserProfile into
 * the holder's three text views and wires the row's click to the ChildSelectListener. The list and
 * the listener are kept by reference from construction on, so each bind reads whatever the list
 * holds at that moment.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.UserProfile;
import com.melmetra.sdnitrr.view.contract.ChildSelectListener;

import java.util.List;

/**
 * One row per child of a signed-in parent: name, registration number, branch and semester.
 * Tapping a row picks that child.
 */
public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ChildViewHolder> {

    /**
     * Read at every bind and never copied; getItemCount treats null as zero rows.
     */
    private List<UserProfile> children;
    private ChildSelectListener listener;

    /**
     * children may be null for a parent with no children; the list is then empty.
     */
    public ChildListAdapter(List<UserProfile> children, ChildSelectListener listener) {
        this.children = children;
        this.listener = listener;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        // Final so the click lambda captures this row's child; a recycled holder gets a new click
        // handler on its next bind, so a tap always picks the child now shown.
        final UserProfile child = children.get(position);
        holder.nameView.setText(child.getUserName());
        holder.regNoView.setText(child.getRegNo());
        // Branch and semester share one view, joined by a spaced dash.
        holder.classView.setText(child.getBranchName() + " - " + child.getSemesterName());
        holder.itemView.setOnClickListener(view -> listener.onChildSelected(child));
    }

    @Override
    public int getItemCount() {
        return children == null ? 0 : children.size();
    }

    /**
     * Looks up the three text views once per inflated row, so each bind only sets text.
     */
    static class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView regNoView;
        TextView classView;

        ChildViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_child_name);
            regNoView = view.findViewById(R.id.tv_child_reg_no);
            classView = view.findViewById(R.id.tv_child_class);
        }
    }
}
