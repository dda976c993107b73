/*
 * Connects ItemTouchHelper to an adapter through ItemTouchHelperContract: drags report moves, the
 * start of a drag and the drop, and swiping is switched off.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the layers list be reordered by dragging rows up and down.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so onSwiped is never called and is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Called each time the dragged row passes another. Returning true tells ItemTouchHelper
        // the move happened, so the adapter must move its data and notify the list.
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only non-idle states reach the adapter, and only for rows of LayersViewAdapter.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof LayersViewAdapter.MyViewHolder) {
            mAdapter.onRowSelected((LayersViewAdapter.MyViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after super has reset the dragged row's view, once the row is dropped.
        if (viewHolder instanceof LayersViewAdapter.MyViewHolder) {
            mAdapter.onRowClear((LayersViewAdapter.MyViewHolder) viewHolder);
        }
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(LayersViewAdapter.MyViewHolder myViewHolder);

        void onRowClear(LayersViewAdapter.MyViewHolder myViewHolder);
    }
}
