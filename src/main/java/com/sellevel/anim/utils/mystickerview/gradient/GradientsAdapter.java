/*
 * Supplies the gradient swatch picker: each row draws one shared LinearGradientShader as an oval
 * through a WebGradientDrawable, and tapping a row makes it the single selected gradient. The
 * selection flag is stored on the gradient objects themselves and mirrored by the static
 * selectedPosition, so the two must be changed together. A click clears the old flag, records the
 * new position, reports the gradient with typeGradient to the listener, sets the new flag, and
 * then rebinds every row so that only the selected row shows the stroke background.
 */
package com.sellevel.anim.utils.mystickerview.gradient;

import android.content.res.Resources;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.mystickerview.ItemListClass;
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener;

import java.util.ArrayList;

public class GradientsAdapter extends RecyclerView.Adapter<GradientsAdapter.ViewHolder> {

    /**
     * The list comes from the ItemListClass singleton, so selection flags set here are visible to
     * any other holder of the same list.
     */
    public ArrayList<LinearGradientShader> gradients =
            ItemListClass.getInstance().getGradients();
    private final Shape shape = new OvalShape();
    public OnGradientClickListener onGradientClickListener;
    /**
     * Both statics are shared by every adapter instance; selectedPosition is -1 when nothing has
     * been selected yet.
     */
    public static int typeGradient;
    public static int selectedPosition = -1;

    public GradientsAdapter(OnGradientClickListener onGradientClickListener2) {
        onGradientClickListener = onGradientClickListener2;
        // Each new adapter sets the shared typeGradient back to 0, so it applies to every
        // instance.
        typeGradient = 0;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.gradient_view_item, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout rootCard;

        public ViewHolder(View view2) {
            super(view2);
            view = view2.findViewById(R.id.view);
            rootCard = (LinearLayout) view2.findViewById(R.id.rootCard);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // The old flag is cleared first; otherwise the previous row would keep its
                        // border after the full rebind.
                        if (selectedPosition != -1) {
                            gradients.get(
                                    selectedPosition)
                                    .setSelected(false);
                        }
                        // If any step throws, for example a lookup with an invalid position, the
                        // empty catch ends the click without reporting the error.
                        selectedPosition = getAdapterPosition();
                        if (onGradientClickListener != null) {
                            onGradientClickListener.onGradientClick(
                                    gradients.get(
                                            selectedPosition),
                                    typeGradient);
                        }
                        gradients.get(selectedPosition)
                                .setSelected(true);
                        // Rebinding everything, not just this row, also redraws the previously
                        // selected row, whose position is not kept here.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A new drawable is built for each bind, wrapping the gradient at this position as its
        // shader factory.
        WebGradientDrawable webGradientDrawable = new WebGradientDrawable(
                gradients.get(
                        i));
        Shape shape2 = shape;
        if (shape2 != null) {
            webGradientDrawable.setShape(shape2);
        }
        if (shape instanceof OvalShape) {
            // For the oval shape, the swatch is made a 50 by 50 dp square; at density 3.0 that is
            // 150 by 150 pixels.
            viewHolder.view.setLayoutParams(new RelativeLayout.LayoutParams(convertDpToPx(
                    50),
                    convertDpToPx(
                            50)));
        }
        viewHolder.view.setBackground(
                webGradientDrawable);
        // The view is tagged with its position as a string, for example "4".
        viewHolder.view.setTag(i+"");
        if (gradients.get(
                i)
                .isSelected()) {
            // The stroke background marks the selected gradient; color 0 makes the row background
            // fully transparent.
            viewHolder.rootCard.setBackgroundResource(R.drawable.bg_main_round_stroke);
        } else {
            viewHolder.rootCard.setBackgroundColor(0);
        }
    }

    public int convertDpToPx(int i) {
        // Uses the system display density and truncates the result; 50 dp at density 2.75 gives
        // 137.5, so 137 pixels.
        return (int) (((float) i) * Resources.getSystem()
                .getDisplayMetrics()
                .density);
    }

    public int getItemCount() {
        return gradients.size();
    }
}
