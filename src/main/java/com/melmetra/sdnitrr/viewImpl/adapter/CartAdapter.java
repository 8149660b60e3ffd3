/*
 * Adapter over the notice screen's cart of receiver groups, binding each group to a
 * CardViewHolder. It holds the caller's list itself, so removeItem and restoreItem change that
 * list and tell the RecyclerView which position changed. An undo puts the removed item back at its
 * old position through restoreItem.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;
import com.melmetra.sdnitrr.response.SearchFilterResponse;
import com.melmetra.sdnitrr.util.UserRole;

import java.util.List;

/**
 * One card per receiver group of a notice: user type and college, and for students also branch
 * and semester. The list is the screen's own cart, changed through removeItem and restoreItem.
 */
public class CartAdapter extends RecyclerView.Adapter<CardViewHolder> {

    private List<SearchFilterResponse> cartItems;

    public CartAdapter(List<SearchFilterResponse> cartItems) {
        this.cartItems = cartItems;
    }

    public void removeItem(int position) {
        // Removing before notifying keeps the count the RecyclerView reads equal to the list size;
        // an out-of-range position throws from the list.
        cartItems.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Puts a removed item back where it was, e.g. on undo.
     */
    public void restoreItem(SearchFilterResponse item, int position) {
        // The position may equal the size, which appends at the end; for example, undoing the
        // removal of index 2 reinserts the item at 2 and shifts the later cards down.
        cartItems.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        SearchFilterResponse item = cartItems.get(position);
        holder.userTypeView.setText(item.getUserType());
        holder.collegeView.setText(item.getCollege());
        // Only student entries carry a branch and a semester.
        boolean student = item.getUaType() == UserRole.STUDENT.getValue();
        // Both visibilities are set on every bind, so a recycled student card hides its extra
        // lines when it is reused for another user type.
        holder.branchView.setVisibility(student ? View.VISIBLE : View.GONE);
        holder.semesterView.setVisibility(student ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so a non-student card simply does not show
        // it.
        holder.branchView.setText(item.getBranch());
        holder.semesterView.setText("Semester " + item.getSemesterNo());
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }
}
