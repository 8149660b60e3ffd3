/*
 * View holder for one receiver card of the notice cart, caching its four text views. The
 * constructor and fields are package-private, so only code in this adapter package, such as
 * CartAdapter, can create and fill it.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;

/**
 * Holds one receiver card of the notice cart; swiping it away removes that receiver.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {
    TextView userTypeView;
    TextView collegeView;
    TextView branchView;
    TextView semesterView;

    CardViewHolder(View view) {
        super(view);
        userTypeView = view.findViewById(R.id.tv_cart_user_type);
        collegeView = view.findViewById(R.id.tv_cart_college);
        branchView = view.findViewById(R.id.tv_cart_branch);
        semesterView = view.findViewById(R.id.tv_cart_semester);
    }
}
