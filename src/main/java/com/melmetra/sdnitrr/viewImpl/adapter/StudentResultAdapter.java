/*
 * Lists a student's results and routes taps outward. onBindViewHolder fills the session, semester
 * and status, and attaches a click handler that passes that row's ResultDetail to the
 * ResultClickListener given at construction. The caller decides what a tap opens.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.ResultDetail;

import java.util.List;

/**
 * One row per declared result: session, semester and pass/fail, or "Withheld". Tapping a row
 * hands its result to the listener.
 */
public class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ResultViewHolder> {

    /**
     * Callback given to the constructor; it is called once per tap with the tapped row's result.
     */
    public interface ResultClickListener {
        void onResultClicked(ResultDetail result);
    }

    private List<ResultDetail> results;
    private ResultClickListener listener;

    public StudentResultAdapter(List<ResultDetail> results, ResultClickListener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_result, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // Final so the lambda captures this row's result; rebinding a recycled holder replaces the
        // click handler.
        final ResultDetail result = results.get(position);
        holder.sessionView.setText(result.getSession());
        holder.semesterView.setText(result.getSemester());
        // The withheld flag takes precedence: a withheld result shows "Withheld" whatever
        // getPassFail returns.
        holder.statusView.setText(result.isWithheldStatus() ? "Withheld" : result.getPassFail());
        holder.itemView.setOnClickListener(view -> listener.onResultClicked(result));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return results.size();
    }

    static class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView sessionView;
        TextView semesterView;
        TextView statusView;

        ResultViewHolder(View view) {
            super(view);
            sessionView = view.findViewById(R.id.tv_result_session);
            semesterView = view.findViewById(R.id.tv_result_semester);
            statusView = view.findViewById(R.id.tv_result_status);
        }
    }
}
