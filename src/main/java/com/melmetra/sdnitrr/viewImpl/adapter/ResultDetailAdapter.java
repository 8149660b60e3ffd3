/*
 * Lists a semester result's marks for each course. MarksViewHolder finds five text views on
 * inflation. onBindViewHolder writes the name and code as returned, and the credits, grade and
 * marks behind fixed labels.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.CourseMarks;

import java.util.List;

/**
 * One row per course of a semester result: name, code, credits, grade and marks obtained out of
 * the total.
 */
public class ResultDetailAdapter extends RecyclerView.Adapter<ResultDetailAdapter.MarksViewHolder> {

    private List<CourseMarks> marks;

    public ResultDetailAdapter(List<CourseMarks> marks) {
        this.marks = marks;
    }

    @Override
    public MarksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_detail, parent, false);
        return new MarksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MarksViewHolder holder, int position) {
        CourseMarks course = marks.get(position);
        holder.nameView.setText(course.getCourseName());
        holder.codeView.setText(course.getCourseCode());
        // The labels are fixed English text, not string resources.
        holder.creditsView.setText("Credits : " + course.getCredits());
        holder.gradeView.setText("Grade : " + course.getGrade());
        // Obtained and total marks are joined with " / " after string conversion; e.g. 72 and 100
        // give "Marks : 72 / 100". No sum or percentage is worked out.
        holder.marksView.setText("Marks : " + course.getTotalObtainMark() + " / " + course.getTotalMark());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return marks.size();
    }

    static class MarksViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;
        TextView creditsView;
        TextView gradeView;
        TextView marksView;

        MarksViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_result_course_name);
            codeView = view.findViewById(R.id.tv_result_course_code);
            creditsView = view.findViewById(R.id.tv_result_credits);
            gradeView = view.findViewById(R.id.tv_result_grade);
            marksView = view.findViewById(R.id.tv_result_marks);
        }
    }
}
