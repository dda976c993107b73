package com.sellevel.anim.utils.mystickerview.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener to start the drag action
 */

public interface StartDragListener {
    /**
     * The holder is the row the user wants to start dragging.
     */
    public void requestDrag(RecyclerView.ViewHolder viewHolder);

    /**
     * Positions are adapter indices from before and after the move.
     */
    public void onRowMoved(int fromPosition, int toPosition);

}
