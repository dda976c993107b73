/*
 * Shows stickers as rows in a RecyclerView, each with the text of a text sticker or the drawable
 * of a drawable or shape sticker, plus lock and visibility toggles. Row taps and toggles go to an
 * optional OnItemClickedListener. Touching a row's drag handle asks the StartDragListener to start
 * a drag; ItemMoveCallback then reports moves, selection and release back here. Moves reorder the
 * sticker list in place and are forwarded to the StartDragListener, and releasing a row rebinds
 * every row once the drag ends.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.mystickerview.listeners.StartDragListener;

import java.util.Collections;
import java.util.List;

public class LayersViewAdapter extends RecyclerView.Adapter<LayersViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    public OnItemClickedListener onItemClickedListener;
    /**
     * The list passed in is kept, not copied, so reordering rows here also reorders the caller's
     * list.
     */
    public List<Sticker> data;
    public final StartDragListener mStartDragListener;
    RecyclerView recyclerView;


    public LayersViewAdapter(List<Sticker> itemList, StartDragListener startDragListener, RecyclerView recyclerView) {
        mStartDragListener = startDragListener;
        data = itemList;
        this.recyclerView = recyclerView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layer_view_row, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Any exception during binding is caught and ignored, leaving that row bound only as far
        // as it got.
        try {

            Sticker sticker = data.get(position);

            // Cleared first because a recycled holder may still show the previous sticker's title
            // or image.
            myViewHolder.mTitle.setText("");
            myViewHolder.mDrawable.setImageDrawable(null);

            if (sticker instanceof TextSticker) {
                myViewHolder.mTitle.setText(((TextSticker) sticker).getText());
            } else if (sticker instanceof DrawableSticker || sticker instanceof ShapeSticker) {
                myViewHolder.mDrawable.setImageDrawable((sticker.getDrawable()));
            }

            // Start a drag whenever the handle view is touched
            myViewHolder.mDragHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mStartDragListener.requestDrag(myViewHolder);
                    }
                    // Returns false so the touch is not consumed by this listener.
                    return false;
                }
            });

            // These lambdas capture the bound position, so they reach the right sticker only while
            // rows stay where they were bound; onRowClear rebinds every row after a drag so the
            // captured positions match the list again.
            myViewHolder.contentLayout.setOnClickListener(v -> {
                if (onItemClickedListener != null) onItemClickedListener.onItem(data.get(position));
            });

            myViewHolder.mLock.setCompoundDrawablesWithIntrinsicBounds(sticker.isLocked() ? R.drawable.sticker_ic_lock_white_24dp : R.drawable.sticker_ic_lock_open_white_24dp, 0, 0, 0);
            myViewHolder.mLock.setOnClickListener(v -> {
                Sticker sticker1 = data.get(position);
                // Flips the flag on the sticker itself, reports the new state, then swaps the icon
                // directly without rebinding the row.
                sticker1.setLocked(!sticker1.isLocked());
                if (onItemClickedListener != null) onItemClickedListener.onLock(sticker1.isLocked());
                myViewHolder.mLock.setCompoundDrawablesWithIntrinsicBounds(sticker1.isLocked() ? R.drawable.sticker_ic_lock_white_24dp : R.drawable.sticker_ic_lock_open_white_24dp, 0, 0, 0);
            });

            myViewHolder.mVisible.setCompoundDrawablesWithIntrinsicBounds(sticker.isVisible() ? R.drawable.ic_visibility_white_24dp : R.drawable.ic_visibility_off_white_24dp, 0, 0, 0);
            myViewHolder.mVisible.setOnClickListener(v -> {
                Sticker sticker1 = data.get(position);
                sticker1.setVisible(!sticker1.isVisible());
                if (onItemClickedListener != null)
                    onItemClickedListener.onVisibility(sticker1.isVisible());
                myViewHolder.mVisible.setCompoundDrawablesWithIntrinsicBounds(sticker1.isVisible() ? R.drawable.ic_visibility_white_24dp : R.drawable.ic_visibility_off_white_24dp, 0, 0, 0);
            });

        } catch (Exception ex) {
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
        return (data != null && data.size() > 0) ? data.size() : 0;
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Returns early for -1 or a start position greater than the list size.
        if (fromPosition == -1 || fromPosition > data.size()) return;
        // Moves one step at a time with adjacent swaps so the rows in between shift by one; from 1
        // to 3 swaps (1,2) then (2,3), turning A B C D into A C D B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }

        // Animates the single move, then hands the same from and to positions on to the drag
        // listener.
        notifyItemMoved(fromPosition, toPosition);
        if (mStartDragListener != null) {
            mStartDragListener.onRowMoved(fromPosition, toPosition);
        }


    }

    @Override
    public void onRowSelected(final MyViewHolder myViewHolder) {
        // Gray while the row is being dragged; onRowClear restores white.
        myViewHolder.rowView.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onRowClear(final MyViewHolder myViewHolder) {
        myViewHolder.rowView.setBackgroundColor(Color.WHITE);
        if (recyclerView != null) {
            // Posted rather than called directly, so the full rebind runs after the current
            // callback has returned.
            recyclerView.post(() -> notifyDataSetChanged());
        }

    }

    public interface OnItemClickedListener {

        void onItem(Sticker sticker);

        void onLock(boolean lock);

        void onVisibility(boolean visible);
    }

    /**
     * Looks up the row's views once at creation, so binding only reads these fields.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        public TextView mTitle;
        public ImageView mDrawable;
        public ImageView mDragHandle;
        public TextView mLock;
        public TextView mVisible;
        public FrameLayout contentLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.relativeLayout);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            mTitle = itemView.findViewById(R.id.txtTitle);
            mDrawable = itemView.findViewById(R.id.stickerDrawable);
            mDragHandle = itemView.findViewById(R.id.dragHandleBtn);
            mLock = itemView.findViewById(R.id.lockStickerBtn);
            mVisible = itemView.findViewById(R.id.visibleStickerBtn);
        }
    }

}
