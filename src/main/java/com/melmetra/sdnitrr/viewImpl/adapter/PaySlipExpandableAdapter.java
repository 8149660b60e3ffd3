/*
 * Backs an ExpandableListView with a list of DayGroup objects. Each group's getDay text is its
 * header, and its getDetails list gives the KeyValueEntry children. Group views use
 * item_group_header and child views use item_key_value; both inflate only when no convertView is
 * offered and always rewrite their text. The list is kept by reference, and every method indexes
 * it by position.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.DayGroup;
import com.melmetra.sdnitrr.response.KeyValueEntry;

import java.util.List;

/**
 * One group per part of the pay slip (earnings, deductions, other details), with one key and
 * value child per entry.
 */
public class PaySlipExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The order here is the order of the headers on screen.
     */
    private List<DayGroup> groups;

    public PaySlipExpandableAdapter(Context context, List<DayGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reached only for child positions below getChildrenCount, which is 0 when the details
        // list is null.
        return groups.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_key_value, parent, false);
        }
        // The cast holds because a group's details list holds KeyValueEntry items.
        KeyValueEntry entry = (KeyValueEntry) getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_key)).setText(entry.getKey());
        ((TextView) view.findViewById(R.id.tv_value)).setText(entry.getValue());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A part the pay slip does not have shows as an empty group.
        List<KeyValueEntry> details = groups.get(groupPosition).getDetails();
        return details == null ? 0 : details.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the DayGroup itself, not its header text.
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The header shows getDay, whichever part of the slip the group holds.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_header, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_group_title)).setText(groups.get(groupPosition).getDay());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Entry rows are for display only.
        return false;
    }
}
