/*
 * Connects the schedule fragment's three view fields to views in its inflated layout by id, before
 * any of them are used.
 */
package com.melmetra.sdnitrr.viewImpl.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmetra.sdnitrr.R;

public class FacultyClassScheduleFragment_ViewBinding implements Unbinder {
    public FacultyClassScheduleFragment_ViewBinding(FacultyClassScheduleFragment target, View source) {
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // its message names the field given in this string.
        target.llFacultyClassSchedule = Utils.findRequiredViewAsType(source, R.id.ll_faculty_class_schedule, "field 'llFacultyClassSchedule'", LinearLayout.class);
        target.spiFacultyScheduleDay = Utils.findRequiredViewAsType(source, R.id.spi_faculty_schedule_day, "field 'spiFacultyScheduleDay'", Spinner.class);
        target.rvFacultyClassSchedule = Utils.findRequiredViewAsType(source, R.id.rv_faculty_class_schedule, "field 'rvFacultyClassSchedule'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
