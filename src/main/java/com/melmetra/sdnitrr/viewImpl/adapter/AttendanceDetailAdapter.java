/*
 * Adapter that lists attendance records one per row, showing the date and a Present or Absent
 * label. It keeps the caller's list reference and reads it on each bind and count, so changes to
 * that list must be followed by a notification.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.AttendanceRecord;

import java.util.List;

/**
 * One row per lecture of the course: its date and whether the student was present.
 */
public class AttendanceDetailAdapter extends RecyclerView.Adapter<AttendanceDetailAdapter.RecordViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<AttendanceRecord> records;

    public AttendanceDetailAdapter(List<AttendanceRecord> records) {
        this.records = records;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_detail, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // The position indexes the list directly, one row per record, with no header or offset.
        AttendanceRecord record = records.get(position);
        holder.dateView.setText(record.getDate());
        // Status "1" is present; any other value is absent, as in the attendance pie.
        holder.statusView.setText("1".equals(record.getStatus()) ? "Present" : "Absent");
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the two text views, so a reused row is bound without looking them up again.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView statusView;

        RecordViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.tv_attendance_date);
            statusView = view.findViewById(R.id.tv_attendance_status);
        }
    }
}
