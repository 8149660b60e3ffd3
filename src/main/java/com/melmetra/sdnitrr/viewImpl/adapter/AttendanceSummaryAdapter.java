/*
 * Adapter that shows each course's attendance counts and percentage in one row, and starts
 * AttendanceDetailActivity for the tapped course. The registration number given at construction is
 * the same for every row. It travels in the intent beside the course number and name, so the
 * detail screen can request that student's lectures for that course.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.SubjectAttendance;
import com.melmetra.sdnitrr.viewImpl.activities.AttendanceDetailActivity;

import java.util.List;

/**
 * One row per course of the student's overall attendance. Tapping a row opens that course's
 * lectures in AttendanceDetailActivity.
 */
public class AttendanceSummaryAdapter extends RecyclerView.Adapter<AttendanceSummaryAdapter.SummaryViewHolder> {

    /**
     * Carried unchanged into the detail intent of every row.
     */
    private String regNo;
    private List<SubjectAttendance> subjects;

    /**
     * regNo is the registration number of the student whose attendance is shown.
     */
    public AttendanceSummaryAdapter(String regNo, List<SubjectAttendance> subjects) {
        this.regNo = regNo;
        this.subjects = subjects;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_summary, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        final SubjectAttendance subject = subjects.get(position);
        holder.courseNameView.setText(subject.getCourseName());
        holder.facultyView.setText("Faculty : " + subject.getUaName());
        holder.totalView.setText("Total Classes : " + subject.getTotalClass());
        holder.presentView.setText("Present : " + subject.getPresent());
        holder.absentView.setText("Absent : " + subject.getAbsent());
        // The percentage is shown exactly as the response gives it, with no rounding or formatting
        // here.
        holder.percentageView.setText("Percentage : " + subject.getPercentage() + " %");

        // A fresh listener is set on every bind and replaces the old one, so a recycled row opens
        // the course it is now bound to, not an earlier one.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), AttendanceDetailActivity.class);
            // The extra keys are plain strings, so AttendanceDetailActivity must read the same
            // REG_NO, COURSE_NO and COURSE_NAME keys.
            intent.putExtra("REG_NO", regNo);
            intent.putExtra("COURSE_NO", subject.getCourseNo());
            intent.putExtra("COURSE_NAME", subject.getCourseName());
            view.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Caches the six text views, so a recycled row is rebound without looking them up again.
     */
    static class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView courseNameView;
        TextView facultyView;
        TextView totalView;
        TextView presentView;
        TextView absentView;
        TextView percentageView;

        SummaryViewHolder(View view) {
            super(view);
            courseNameView = view.findViewById(R.id.tv_summary_course_name);
            facultyView = view.findViewById(R.id.tv_summary_faculty);
            totalView = view.findViewById(R.id.tv_summary_total);
            presentView = view.findViewById(R.id.tv_summary_present);
            absentView = view.findViewById(R.id.tv_summary_absent);
            percentageView = view.findViewById(R.id.tv_summary_percentage);
        }
    }
}
