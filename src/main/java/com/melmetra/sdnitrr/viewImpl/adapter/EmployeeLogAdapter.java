/*
 * Lists attendance records in a RecyclerView. Each AttendanceLog fills the three text views that
 * LogViewHolder finds once, when item_employee_log is inflated. Rows keep the list's order; the
 * adapter neither sorts nor filters.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.AttendanceLog;

import java.util.List;

/**
 * One row per day of the log: date, in time and out time, under the screen's column header.
 */
public class EmployeeLogAdapter extends RecyclerView.Adapter<EmployeeLogAdapter.LogViewHolder> {

    private List<AttendanceLog> logs;

    public EmployeeLogAdapter(List<AttendanceLog> logs) {
        this.logs = logs;
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_log, parent, false);
        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LogViewHolder holder, int position) {
        // Date and both times are shown as the getters return them, with no formatting.
        AttendanceLog log = logs.get(position);
        holder.dateView.setText(log.getDate());
        holder.inTimeView.setText(log.getInTime());
        holder.outTimeView.setText(log.getOutTime());
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference and must not be null.
        return logs.size();
    }

    static class LogViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView inTimeView;
        TextView outTimeView;

        LogViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.tv_log_date);
            inTimeView = view.findViewById(R.id.tv_log_in_time);
            outTimeView = view.findViewById(R.id.tv_log_out_time);
        }
    }
}
