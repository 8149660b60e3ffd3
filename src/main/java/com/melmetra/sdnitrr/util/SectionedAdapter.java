/*
 * Flattens a list of sections into one RecyclerView list, in which each section contributes a
 * header row followed by its item rows. getItemCount, getItemViewType and onBindViewHolder each
 * walk the sections in order, subtracting each section's row count from the position until the
 * position falls inside one. The view type encodes the section index, so onCreateViewHolder can
 * find the section again without a position.
 */
package com.melmetra.sdnitrr.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its sections one after another, each as its header row and then its item rows. The view
 * type is twice the section index for a header and one more for an item, so every section
 * inflates and holds its own layouts.
 */
public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sections are only appended; addSection sends no change notification to the RecyclerView.
     */
    private List<SectionAdapterBase> sections = new ArrayList<>();

    /**
     * Sections show in the order they are added.
     */
    public void addSection(SectionAdapterBase section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SectionAdapterBase section : sections) {
            // The +1 is the header row, so a section with no items still shows its header.
            count += section.getItemCount() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with sections of 2 and 3 items: position 4 skips section 0's 3 rows and becomes
        // 1 in section 1, which is not 0, so it is an item and gets type 3.
        for (int i = 0; i < sections.size(); i++) {
            int rows = sections.get(i).getItemCount() + 1;
            if (position < rows) {
                return position == 0 ? i * 2 : i * 2 + 1;
            }
            position -= rows;
        }
        // Reached only for a position past the last row.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division and remainder undo the encoding: type 3 gives section 1 and is odd, so
        // the item layout is used.
        SectionAdapterBase section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerLayoutRes : section.itemLayoutRes, parent, false);
        return header ? section.createHeaderViewHolder(view) : section.createItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (SectionAdapterBase section : sections) {
            if (position == 0) {
                section.bindHeader(holder);
                return;
            }
            // Positions 1 to getItemCount() of a section are its items, and subtracting 1 gives
            // the 0-based index; position 4 in the example above binds item 0 of section 1.
            if (position <= section.getItemCount()) {
                section.bindItem(holder, position - 1);
                return;
            }
            position -= section.getItemCount() + 1;
        }
    }
}
