/*
 * Lays out one day's lectures. onCreateViewHolder inflates item_class_schedule, and
 * onBindViewHolder hands the whole row view to the static bindLecture, which finds each text view
 * itself. ClassScheduleAdapter2 calls bindLecture to fill the same layout for its expandable
 * children. bindLecture turns each detail group into text through CommonInfoAdapter.describe.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.KeyValueEntry;
import com.melmetra.sdnitrr.response.TimetableLecture;

import java.util.List;

/**
 * One row per lecture of the chosen day: name, time, period and its details.
 */
public class ClassScheduleAdapter extends RecyclerView.Adapter<ClassScheduleAdapter.LectureViewHolder> {

    private Context context;
    private List<TimetableLecture> lectures;

    public ClassScheduleAdapter(Context context, List<TimetableLecture> lectures) {
        this.context = context;
        this.lectures = lectures;
    }

    /**
     * Fills an item_class_schedule view. Each detail group is listed as "Key : Value" lines, the
     * groups one after another.
     */
    static void bindLecture(View view, TimetableLecture lecture) {
        ((TextView) view.findViewById(R.id.tv_lecture_name)).setText(lecture.getLectureName());
        ((TextView) view.findViewById(R.id.tv_lecture_time)).setText(lecture.getLectureTime());
        ((TextView) view.findViewById(R.id.tv_period_details)).setText(lecture.getPeriodDetails());

        // A newline joins two groups only when both sides have text, so an empty group adds no
        // blank line; e.g. groups [A:1], [], [B:2] give "A : 1\nB : 2".
        StringBuilder details = new StringBuilder();
        // The details view is set in every case, so a null detail list leaves it blank and no text
        // from a recycled row remains.
        if (lecture.getDetailList() != null) {
            for (List<KeyValueEntry> group : lecture.getDetailList()) {
                String lines = CommonInfoAdapter.describe(group);
                if (details.length() > 0 && lines.length() > 0) {
                    details.append("\n");
                }
                details.append(lines);
            }
        }
        ((TextView) view.findViewById(R.id.tv_lecture_details)).setText(details.toString());
    }

    @Override
    public LectureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_schedule, parent, false);
        return new LectureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LectureViewHolder holder, int position) {
        bindLecture(holder.itemView, lectures.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null when the RecyclerView asks for the count.
        return lectures.size();
    }

    /**
     * Holds no view references, because bindLecture looks up its views on each call and also
     * serves views that have no holder.
     */
    static class LectureViewHolder extends RecyclerView.ViewHolder {
        LectureViewHolder(View view) {
            super(view);
        }
    }
}
