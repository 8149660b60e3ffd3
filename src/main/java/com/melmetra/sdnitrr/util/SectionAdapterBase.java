/*
 * Base for one section of SectionedAdapter: it supplies the two layout ids, builds view holders
 * for views the adapter has inflated, and binds them. The adapter inflates the layout and hands
 * the view in, then calls bindHeader, or bindItem with an index counted from the section's first
 * item.
 */
package com.melmetra.sdnitrr.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One section of a SectionedAdapter: a header row followed by getItemCount item rows, each
 * inflated from the layout given here and bound by the subclass.
 */
public abstract class SectionAdapterBase {
    /**
     * Package-private so that SectionedAdapter can read both layouts when it inflates a row.
     */
    final int headerLayoutRes;
    final int itemLayoutRes;

    public SectionAdapterBase(int headerLayoutRes, int itemLayoutRes) {
        this.headerLayoutRes = headerLayoutRes;
        this.itemLayoutRes = itemLayoutRes;
    }

    /**
     * The number of item rows, not counting the header.
     */
    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    /**
     * itemIndex runs from 0 to getItemCount() - 1 within this section; it is not the adapter
     * position.
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, int itemIndex);
}
