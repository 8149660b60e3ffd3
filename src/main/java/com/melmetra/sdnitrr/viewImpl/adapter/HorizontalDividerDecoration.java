/*
 * Draws a thin divider line under every visible RecyclerView row. The line spans the list's width
 * inside its left and right padding. The drawable is loaded once in the constructor and
 * re-positioned for each child on every draw pass, so one instance serves all rows.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdnitrr.R;

public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;

    public HorizontalDividerDecoration(Context context) {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_line);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int dividerLeft, dividerRight;

        dividerLeft = parent.getPaddingLeft();
        dividerRight = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts below the child's bottom margin so it sits in the gap, not over the
            // row. For example, a bottom of 120 plus a margin of 4 gives a top of 124, and a
            // 2px-high drawable ends at 126.
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + dividerDrawable.getIntrinsicHeight();

            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            dividerDrawable.draw(c);
        }
    }
}
