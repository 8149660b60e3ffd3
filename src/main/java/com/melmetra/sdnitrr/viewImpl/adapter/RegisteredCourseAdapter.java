/*
 * Lists RegisteredCourse records in item_registered_course rows. CourseViewHolder looks up the six
 * text views once, on inflation. onBindViewHolder fills them from one course: four values as
 * returned and two behind a fixed label.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.RegisteredCourse;

import java.util.List;

/**
 * One row per registered course: name, code, subject type, semester and its registration state.
 */
public class RegisteredCourseAdapter extends RecyclerView.Adapter<RegisteredCourseAdapter.CourseViewHolder> {

    private Context context;
    private List<RegisteredCourse> courses;

    public RegisteredCourseAdapter(Context context, List<RegisteredCourse> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_registered_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        // Rows follow the list's order, with no sorting.
        RegisteredCourse course = courses.get(position);
        holder.nameView.setText(course.getCourseName());
        holder.codeView.setText(course.getCcode());
        // The subject type view shows getSubName.
        holder.typeView.setText(course.getSubName());
        holder.semesterView.setText(course.getSemesterName());
        // Concatenation turns any value into text; e.g. a getRegister of "Yes" shows "Registered :
        // Yes", and null shows "Registered : null".
        holder.registeredView.setText("Registered : " + course.getRegister());
        holder.acceptedView.setText("Accepted : " + course.getAccepted());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return courses.size();
    }

    /**
     * Keeps the views found once per inflated row, so each bind is only setText calls.
     */
    static class CourseViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;
        TextView typeView;
        TextView semesterView;
        TextView registeredView;
        TextView acceptedView;

        CourseViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_course_name);
            codeView = view.findViewById(R.id.tv_course_code);
            typeView = view.findViewById(R.id.tv_course_type);
            semesterView = view.findViewById(R.id.tv_course_semester);
            registeredView = view.findViewById(R.id.tv_course_registered);
            acceptedView = view.findViewById(R.id.tv_course_accepted);
        }
    }
}
