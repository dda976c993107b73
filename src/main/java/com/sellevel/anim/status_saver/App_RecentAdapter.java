/*
 * Backs a grid of square thumbnails for a list of status files that it shares with its caller.
 * Each cell loads its file with Glide and shows a play icon for video files. Checking a cell's box
 * writes the choice into that ObjStatus and passes the whole list to the listener. Tapping a cell
 * opens App_PreviewActivity through the fragment with the list and the tapped position.
 */
package com.sellevel.anim.status_saver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sellevel.anim.R;
import com.bumptech.glide.Glide;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class App_RecentAdapter extends BaseAdapter {

    List<ObjStatus> arrayList;
    LayoutInflater inflater;
    Fragment context;
    int width;
    public OnCheckboxListener onCheckboxListener;


    public App_RecentAdapter(Fragment fragment, List<ObjStatus> arrlist, OnCheckboxListener onCheckboxListener) {
        this.context = fragment;
        this.arrayList = arrlist;

        // Needs the fragment to be attached to an activity when the adapter is built.
        inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        this.width = screenWidth;
        this.onCheckboxListener = onCheckboxListener;
    }

    /**
     * Guesses only from the file name's extension; an unknown extension gives a null type and so
     * false.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);

        return mimeType != null && mimeType.startsWith("video");

    }


    public int getCount() {
        return arrayList.size();
    }

    /**
     * Returns the position itself, not the ObjStatus at it.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(final int position, View view, ViewGroup parent) {

        // With a null parent the new cell gets its size only from the layout params set below.
        view = inflater.inflate(R.layout.row_recent_saver, null);

        ImageView play = (ImageView) view.findViewById(R.id.play);
        String filePath = this.arrayList.get(position).getFilePath();
        if (isVideoFile(filePath)) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        // Square cell sized relative to a 1080px-wide reference screen
        view.setLayoutParams(new AbsListView.LayoutParams(this.width * 320 / 1080, this.width * 320 / 1080));
        ImageView image2 = (ImageView) view.findViewById(R.id.gridImage);

        Glide.with(this.context.getActivity()).load(arrayList.get(position).getFilePath()).into(image2);

        CheckBox checkBox = view.findViewById(R.id.checkbox);
        // The checked state is set below, after this listener is attached, so any change it makes
        // is reported too.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            arrayList.get(position).setSelected(isChecked);
            if (onCheckboxListener != null) {
                this.onCheckboxListener.onCheckboxListener(buttonView, arrayList);
            }
        });


        // Restores the stored selection, so the check mark follows the item rather than the view.
        if (this.arrayList.get(position).isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        view.setOnClickListener(view2 -> {
            Log.e("click", "click");
            Intent intent = new Intent(context.getActivity(), App_PreviewActivity.class);
            // The cast only works if the list passed in is an ArrayList at runtime.
            intent.putParcelableArrayListExtra("images", (ArrayList) arrayList);
            intent.putExtra("position", position);
            intent.putExtra("statusdownload", "");

            // Request code 10 goes to the fragment's onActivityResult, not to this adapter's
            // method of that name.
            context.startActivityForResult(intent, 10);
        });

        return view;
    }

    public void onActivityResult() {
        Log.d("MyAdapter", "onActivityResult");
    }

    public interface OnCheckboxListener {
        public abstract void onCheckboxListener(View checkBox, List<ObjStatus> arrayList);
    }

}
