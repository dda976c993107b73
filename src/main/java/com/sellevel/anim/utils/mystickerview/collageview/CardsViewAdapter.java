/*
 * Binds a list of CardView items to rows that show each card's drawable, a drag handle and a lock
 * toggle. Touching the handle asks StartDragListener to start a drag. The ItemMoveCallback
 * contract then calls onRowMoved, which reorders data in place, notifies the RecyclerView and
 * forwards the same positions to the listener. Row clicks and lock changes go to the optional
 * OnItemClickedListener.
 */
package com.sellevel.anim.utils.mystickerview.collageview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.mystickerview.listeners.StartDragListener;
import com.sellevel.anim.utils.mystickerview.sticker.ItemMoveCallback;
import com.sellevel.anim.utils.mystickerview.sticker.LayersViewAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the RecyclerView listing the cards, with a drag handle to reorder them
 * and a button to lock or unlock each card.
 */

public class CardsViewAdapter extends RecyclerView.Adapter<CardsViewAdapter.MyViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    public final StartDragListener mStartDragListener;


    // Listener for item clicks and lock toggles in the card list
    public OnItemClickedListener onItemClickedListener;

    /**
     * The caller's list object itself; reordering and lock toggles act on it directly, so its
     * owner sees the new order and states.
     */
    public List<CardView> data;

    public CardsViewAdapter(List<CardView> data, StartDragListener startDragListener) {
        super();
        this.mStartDragListener = startDragListener;
        this.data = data;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_view_row, parent, false));
        return myViewHolder;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click lambdas below read the holder's current adapter position, so they follow the
        // row after a drag has moved it.
        final CardView tempItm = data.get(position);

        // Titles are always blanked, so rows show only the drawable.
        holder.mTitle.setText("");

        // Clearing first makes sure a recycled row never keeps the previous card's image.
        holder.mDrawable.setImageDrawable(null);
        holder.mDrawable.setImageDrawable(tempItm.getDrawable());

        // The drag starts on ACTION_DOWN without waiting for a long press; returning false leaves
        // the event unconsumed.
        holder.mDragHandle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mStartDragListener.requestDrag(holder);
            }
            return false;
        });

        holder.contentLayout.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or not laid out yet, so there is no card
            // to report.
            if (onItemClickedListener != null && pos != RecyclerView.NO_POSITION)
                onItemClickedListener.onItem(data.get(pos));
        });

        // The icon is set on every bind because a recycled row still carries the previous card's
        // lock icon.
        holder.mLock.setCompoundDrawablesWithIntrinsicBounds(
                tempItm.isCardLocked() ? R.drawable.sticker_ic_lock_white_24dp : R.drawable.sticker_ic_lock_open_white_24dp,
                0, 0, 0
        );

        holder.mLock.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            CardView itemChanged = data.get(pos);
            // Flips the model state and redraws only this holder's icon, with no adapter notify.
            itemChanged.setCardLock(!itemChanged.isCardLocked());
            if (onItemClickedListener != null)
                onItemClickedListener.onLock(itemChanged.isCardLocked());

            holder.mLock.setCompoundDrawablesWithIntrinsicBounds(
                    itemChanged.isCardLocked() ? R.drawable.sticker_ic_lock_white_24dp : R.drawable.sticker_ic_lock_open_white_24dp,
                    0,
                    0,
                    0
            );
        });

        // The visibility button is always hidden for cards.
        holder.mVisible.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the items in between by one place. For example, moving 1 to 3 in
        // [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B]. A single swap would give [A,D,C,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Notifying after the list is reordered keeps the animation in step with the data.
        notifyItemMoved(fromPosition, toPosition);
        mStartDragListener.onRowMoved(fromPosition, toPosition);
    }

    /**
     * Selecting or releasing a row gives no visual feedback here.
     */
    @Override
    public void onRowSelected(LayersViewAdapter.MyViewHolder myViewHolder) {

    }

    @Override
    public void onRowClear(LayersViewAdapter.MyViewHolder myViewHolder) {

    }

    /**
     * Looks up each row's views once in layer_view_row so that binding can reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mVisible;
        public TextView mLock;
        public TextView mTitle;
        public ImageView mDrawable;
        public ImageView mDragHandle;

        View rowView;
        public FrameLayout contentLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            rowView = itemView.findViewById(R.id.relativeLayout);
            contentLayout = (FrameLayout) itemView.findViewById(R.id.contentLayout);

            mTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            mDrawable = (ImageView) itemView.findViewById(R.id.stickerDrawable);
            mDragHandle = (ImageView) itemView.findViewById(R.id.dragHandleBtn);
            mLock = (TextView) itemView.findViewById(R.id.lockStickerBtn);
            mVisible = (TextView) itemView.findViewById(R.id.visibleStickerBtn);
        }
    }

    /**
     * Interface used to implement item actions
     */

    public interface OnItemClickedListener {
        /**
         * Gets the card at the row's position when it is clicked, so it follows drags.
         */
        void onItem(CardView collageImage);

        /**
         * Gets the lock state after the toggle.
         */
        void onLock(boolean isLock);
    }
}
