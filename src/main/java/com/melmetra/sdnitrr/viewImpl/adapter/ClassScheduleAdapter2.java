/*
 * Backs an ExpandableListView of a week's timetable. days gives the group order and the header
 * text, and lecturesByDay maps each day string to its lectures; every lookup goes through
 * days.get(groupPosition) into the map. Child rows reuse convertView when one is offered and are
 * filled by ClassScheduleAdapter.bindLecture, so they look like the rows of the single-day list.
 * Both collections are kept by reference and read on every call.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.TimetableLecture;

import java.util.List;
import java.util.Map;

/**
 * One group per day, in the order of the given days, with one child per lecture of that day.
 */
public class ClassScheduleAdapter2 extends BaseExpandableListAdapter {

    private Context context;
    private List<String> days;
    /**
     * Keys must equal the strings in days exactly; a day with no key reads as null.
     */
    private Map<String, List<TimetableLecture>> lecturesByDay;

    public ClassScheduleAdapter2(Context context, List<String> days,
                                 Map<String, List<TimetableLecture>> lecturesByDay) {
        this.context = context;
        this.days = days;
        this.lecturesByDay = lecturesByDay;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reached only for child positions below getChildrenCount, which is 0 when the day maps to
        // null.
        return lecturesByDay.get(days.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are bare positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates only when the list offers no recycled view; bindLecture rewrites every field of
        // a recycled one.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_class_schedule, parent, false);
        }
        ClassScheduleAdapter.bindLecture(view, (TimetableLecture) getChild(groupPosition, childPosition));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A day mapped to null has no lectures to show.
        List<TimetableLecture> lectures = lecturesByDay.get(days.get(groupPosition));
        return lectures == null ? 0 : lectures.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_header, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_group_title)).setText(days.get(groupPosition));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lecture rows do not respond to taps.
        return false;
    }
}
