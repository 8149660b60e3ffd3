/*
 * Turns ItemTouchHelper gestures into a single listener call. The constructor passes the drag and
 * swipe direction flags on to SimpleCallback. onMove refuses every move. onSwiped forwards the
 * swiped holder, the direction and the holder's current adapter position to the listener given at
 * construction.
 */
package com.melmetra.sdnitrr.viewImpl.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a card swiped out of the list to the listener, which decides what to do with it. Cards
 * cannot be dragged to another place.
 */
public class SwipeCardCallback extends ItemTouchHelper.SimpleCallback {

    public interface SwipeListener {
        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private SwipeListener listener;

    public SwipeCardCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that the drag moved nothing, so even non-zero drag
        // flags never reorder the list.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at the moment of the swipe, so it reflects the adapter's layout
        // then rather than when the holder was bound.
        listener.onItemSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}
