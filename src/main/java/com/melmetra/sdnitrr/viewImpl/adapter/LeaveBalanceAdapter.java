/*
 * Feeds a RecyclerView with one LeaveBalance per item. The short name and the balance are copied
 * into the two views that LeaveViewHolder found when item_leave_balance was inflated. Items keep
 * the list's order.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.LeaveBalance;

import java.util.List;

/**
 * One tile per leave type in the staff home's horizontal list: its short name and balance.
 */
public class LeaveBalanceAdapter extends RecyclerView.Adapter<LeaveBalanceAdapter.LeaveViewHolder> {

    private Context context;
    private List<LeaveBalance> balances;

    public LeaveBalanceAdapter(Context context, List<LeaveBalance> balances) {
        this.context = context;
        this.balances = balances;
    }

    @Override
    public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context; attachToRoot is false because RecyclerView adds the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_leave_balance, parent, false);
        return new LeaveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {
        LeaveBalance balance = balances.get(position);
        holder.nameView.setText(balance.getLeaveShortName());
        // The balance is shown exactly as the getter returns it, with no unit or formatting.
        holder.balanceView.setText(balance.getBalance());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return balances.size();
    }

    static class LeaveViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView balanceView;

        LeaveViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_leave_name);
            balanceView = view.findViewById(R.id.tv_leave_balance);
        }
    }
}
