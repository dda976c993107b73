/*
 * Binds the album list layout to typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up four required child views by id and wraps them, together with the root
 * LinearLayout, in a binding whose fields are set once in the private constructor. The first view
 * not found ends the lookup with a NullPointerException that names its resource, so a caller gets
 * either a complete binding or an exception.
 */
package com.sellevel.anim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevel.anim.R;

public final class ActivityAlbumListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final ImageView ivBackAlbumImage;

    @NonNull
    public final RecyclerView rcvAlbumImages;

    @NonNull
    public final TextView tvTitleAlbumImage;

    private ActivityAlbumListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdplaceholder,
            @NonNull ImageView ivBackAlbumImage, @NonNull RecyclerView rcvAlbumImages, @NonNull TextView tvTitleAlbumImage) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivBackAlbumImage = ivBackAlbumImage;
        this.rcvAlbumImages = rcvAlbumImages;
        this.tvTitleAlbumImage = tvTitleAlbumImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, because inflating with attach set to true would return the
        // parent instead of the layout's own root, and bind needs that root. The root is attached
        // by hand afterwards when asked.
        View root = inflater.inflate(R.layout.activity_album_list, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.fl_adplaceholder;
            // findChildViewById searches the children of rootView for this id.
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.iv_back_album_image;
            ImageView ivBackAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBackAlbumImage == null) {
                break missingId;
            }

            id = R.id.rcv_album_images;
            RecyclerView rcvAlbumImages = ViewBindings.findChildViewById(rootView, id);
            if (rcvAlbumImages == null) {
                break missingId;
            }

            id = R.id.tv_title_album_image;
            TextView tvTitleAlbumImage = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAlbumImage == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout. Any other root type makes
            // this throw ClassCastException.
            return new ActivityAlbumListBinding((LinearLayout) rootView, flAdplaceholder, ivBackAlbumImage,
                    rcvAlbumImages, tvTitleAlbumImage);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
