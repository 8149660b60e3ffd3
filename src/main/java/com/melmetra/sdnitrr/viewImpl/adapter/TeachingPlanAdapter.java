/*
 * Binds a list of CourseTopic objects to rows inflated from item_teaching_plan. onCreateViewHolder
 * inflates a row and wraps it in a TopicViewHolder, which looks up its five text views once.
 * onBindViewHolder then fills those views from the topic at the row's position, putting a label
 * before every field except the topic itself. The list is kept by reference, so the caller's later
 * changes to it are what the adapter shows.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.CourseTopic;

import java.util.List;

/**
 * One row per topic of the teaching plan: topic, unit, topic code, date and faculty.
 */
public class TeachingPlanAdapter extends RecyclerView.Adapter<TeachingPlanAdapter.TopicViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so a null list fails as soon as the
     * RecyclerView asks for the count.
     */
    private List<CourseTopic> topics;

    public TeachingPlanAdapter(Context context, List<CourseTopic> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row get its layout parameters from
        // the RecyclerView while the RecyclerView itself decides when to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_teaching_plan, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        CourseTopic topic = topics.get(position);
        holder.topicView.setText(topic.getTopicCovered());
        // Each label is joined by string concatenation. For example, a topic whose getUnitNo()
        // returns 3 shows "Unit : 3", and a null value from any of these getters shows as the word
        // null.
        holder.unitView.setText("Unit : " + topic.getUnitNo());
        holder.topicCodeView.setText("Topic Code : " + topic.getTopicCode());
        holder.dateView.setText("Date : " + topic.getDate());
        holder.facultyView.setText("Faculty : " + topic.getFaculty());
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Keeps the row's views so that findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView topicView;
        TextView unitView;
        TextView topicCodeView;
        TextView dateView;
        TextView facultyView;

        TopicViewHolder(View view) {
            super(view);
            topicView = view.findViewById(R.id.tv_plan_topic);
            unitView = view.findViewById(R.id.tv_plan_unit);
            topicCodeView = view.findViewById(R.id.tv_plan_topic_code);
            dateView = view.findViewById(R.id.tv_plan_date);
            facultyView = view.findViewById(R.id.tv_plan_faculty);
        }
    }
}
