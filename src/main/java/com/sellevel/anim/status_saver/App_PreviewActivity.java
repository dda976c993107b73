/*
 * Shows the status list from the intent in a ViewPager, with one Glide-loaded page per entry, and
 * every button acts on the entry that current() picks. A path is either a content URI or a file
 * path, and uriOf turns either one into a URI other apps can read, used to share, repost and play
 * videos. delete removes the file first and the list entry after, rebuilds the pages and closes
 * the screen once nothing is left.
 */
package com.sellevel.anim.status_saver;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.sellevel.anim.R;
import com.sellevel.anim.databinding.ActivityPreviewSaverBinding;
import com.sellevel.anim.databinding.ItemPreviewListSaverBinding;
import com.sellevel.anim.view.activity.SuccessfullAddedActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the statuses App_RecentAdapter hands over ("images", starting at "position");
 * back, save, share, repost and delete act on the page shown. After a delete the result code is
 * 10, on which the list reloads.
 */
public class App_PreviewActivity extends AppCompatActivity {

    ActivityPreviewSaverBinding binding;
    /**
     * Shared with the adapter; delete shrinks it in place, and the pager's current index picks the
     * entry each button works on.
     */
    ArrayList<ObjStatus> imageList;
    PreviewAdapter previewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewSaverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageList = getIntent().getParcelableArrayListExtra("images");
        previewAdapter = new PreviewAdapter();
        binding.viewPager.setAdapter(previewAdapter);
        // Set after the adapter, so the pager has pages to move to; with the default 0 the first
        // status opens.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        binding.backIV.setOnClickListener(v -> onBackPressed());
        binding.downloadIV.setOnClickListener(v -> {
            String path = current().getFilePath();
            // The save helper is chosen by API level, matching the two path forms that uriOf
            // handles.
            boolean saved = Build.VERSION.SDK_INT >= 29 ? Utils.download(this, path) : Utils.downloadlow(this, path);
            if (saved) {
                startActivity(new Intent(this, SuccessfullAddedActivity.class).putExtra("MessageToShow", true));
            } else {
                Toast.makeText(this, getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            }
        });
        // The read grant set in shareIntent lets the chosen app open the URI.
        binding.shareIV.setOnClickListener(v -> startActivity(Intent.createChooser(shareIntent(), null)));
        binding.repostIV.setOnClickListener(v -> {
            Intent intent = shareIntent();
            // Business statuses lie in "WhatsApp Business" folders
            intent.setPackage(current().getFilePath().contains("Business") ? "com.whatsapp.w4b" : "com.whatsapp");
            startActivity(intent);
        });
        // Deletes only after the user confirms; "no" just closes the dialog.
        binding.deleteIV.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_alert))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> delete())
                .setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .show());
    }

    ObjStatus current() {
        // The pager index is the index into imageList, which stays true because delete calls
        // notifyDataSetChanged after shrinking the list.
        return imageList.get(binding.viewPager.getCurrentItem());
    }

    /**
     * From API 29 a status is a document URI string, below it a file path, which other apps get
     * through the app's FileProvider.
     */
    Uri uriOf(String path) {
        return path.startsWith("content://") ? Uri.parse(path)
                : FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
    }

    Intent shareIntent() {
        String path = current().getFilePath();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type follows the file kind, so the receiving app can tell an image from a
        // video.
        intent.setType(App_RecentAdapter.isVideoFile(path) ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    void delete() {
        String path = current().getFilePath();
        // A document URI is deleted through DocumentFile and a file path through File; both return
        // false when the delete fails.
        boolean deleted = path.startsWith("content://")
                ? DocumentFile.fromSingleUri(this, Uri.parse(path)).delete()
                : new File(path).delete();
        if (!deleted) {
            Toast.makeText(this, getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The entry is removed only after the file is gone, so the list matches storage.
        imageList.remove(binding.viewPager.getCurrentItem());
        previewAdapter.notifyDataSetChanged();
        // Set after each successful delete, so the caller reloads even if the user leaves right
        // away.
        setResult(10);
        Toast.makeText(this, getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        // With no pages left the screen closes itself.
        if (imageList.isEmpty()) {
            finish();
        }
    }

    class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Every page is rebuilt after a delete.
         */
        @Override
        public int getItemPosition(Object object) {
            // Without POSITION_NONE the pager would keep the old page views at their indexes, and
            // the page after a removed entry could still show the removed picture.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false because addView below attaches the page, and its root is
            // returned as the key that isViewFromObject compares.
            ItemPreviewListSaverBinding item = ItemPreviewListSaverBinding.inflate(getLayoutInflater(), container, false);
            String path = imageList.get(position).getFilePath();
            // Glide gets the raw string, whether it is a file path or a content URI.
            Glide.with(App_PreviewActivity.this).load(path).into(item.imageView);
            // The play icon shows only for videos; tapping it opens the video in another app with
            // a read grant.
            item.iconplayer.setVisibility(App_RecentAdapter.isVideoFile(path) ? View.VISIBLE : View.GONE);
            item.iconplayer.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uriOf(path), "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the root view that instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
