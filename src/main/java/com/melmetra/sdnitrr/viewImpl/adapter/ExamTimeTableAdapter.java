/*
 * Backs an ExpandableListView of exams grouped by date. The constructor copies the map's keys into
 * dates once, keeping the LinkedHashMap's insertion order. Every group position is turned into a
 * date through that list before the map is read. Each child view shows one ExamScheduleEntry as
 * its course name and a time range, and reuses convertView when one is offered.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.ExamScheduleEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One group per exam date, in the map's order, with one child per exam on that date: the course
 * and its time.
 */
public class ExamTimeTableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LinkedHashMap<String, ArrayList<ExamScheduleEntry>> examsByDate;
    private List<String> dates;

    public ExamTimeTableAdapter(Context context, LinkedHashMap<String, ArrayList<ExamScheduleEntry>> examsByDate) {
        this.context = context;
        this.examsByDate = examsByDate;
        // The group list is fixed here, so dates put into the map after construction get no group.
        this.dates = new ArrayList<String>(examsByDate.keySet());
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Maps a position to a date through the fixed list, then the date to its exam through the
        // map.
        return examsByDate.get(dates.get(groupPosition)).get(childPosition);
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
            view = LayoutInflater.from(context).inflate(R.layout.item_exam, parent, false);
        }
        // The cast holds because getChild returns elements of the map's ExamScheduleEntry lists.
        ExamScheduleEntry exam = (ExamScheduleEntry) getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_exam_course)).setText(exam.getCourseName());
        ((TextView) view.findViewById(R.id.tv_exam_time)).setText(exam.getTimeFrom() + " - " + exam.getTimeTo());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every date must map to a non-null list.
        return examsByDate.get(dates.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dates.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return dates.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled header is reused, and only its title is rewritten.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_group_header, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_group_title)).setText(dates.get(groupPosition));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Exam rows are for display only.
        return false;
    }
}
