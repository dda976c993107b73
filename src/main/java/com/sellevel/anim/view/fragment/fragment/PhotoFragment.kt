/*
 * Queries MediaStore for image paths, grouped by bucket name. It shows one cell per album with its
 * newest image and its count. Tapping an album fills Share.lst_album_image and shows that album's
 * images in a second grid inside photo_container. Tapping an image stores its path in
 * Share.imageUrl and starts CropActivity with no extras. One private PhotoAdapter serves both
 * grids, and a null names list hides the label. The album grid and the image panel swap
 * visibility, and the back arrow swaps them back.
 */
package com.sellevel.anim.view.fragment.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityAlbumListBinding
import com.sellevel.anim.databinding.ItemPhonePhotoBinding
import com.sellevel.anim.utils.Share
import com.sellevel.anim.view.activity.CropActivity

/**
 * The gallery: the device's image albums (MediaStore), then the images of the album tapped;
 * tapping an image keeps it in Share.imageUrl and opens the crop screen.
 */
class PhotoFragment : Fragment() {
    /**
     * The album image panel is bound onto views that already exist in fragment_photo rather than
     * inflated, and is set in onViewCreated.
     */
    private lateinit var albumView: ActivityAlbumListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rcvAlbum = view.findViewById<RecyclerView>(R.id.rcv_album)
        // bind attaches to the children of photo_container, so that container must hold the album
        // list's ids.
        albumView = ActivityAlbumListBinding.bind(view.findViewById(R.id.photo_container))
        // Albums are read once each time the view is created, so images added later appear only
        // when the view is made again.
        val albums = loadAlbums()
        // The empty-state view shows only when no image was found at all.
        view.findViewById<View>(R.id.lin_no_photo).visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
        rcvAlbum.layoutManager = GridLayoutManager(context, 3)
        // Each album's first path is its cover; since rows arrive newest first, that is its latest
        // image. Labels read, for example, Camera (12). Values, keys and entries share the map's
        // insertion order, so a cell's position maps back to the same album.
        rcvAlbum.adapter = PhotoAdapter(albums.values.map { it.first() }, albums.map { "${it.key} (${it.value.size})" }) { position ->
            val name = albums.keys.elementAt(position)
            // The shared list is cleared and refilled, so the image grid and its click handler
            // index the same contents.
            Share.lst_album_image.clear()
            Share.lst_album_image.addAll(albums.getValue(name))
            albumView.tvTitleAlbumImage.text = name
            albumView.rcvAlbumImages.layoutManager = GridLayoutManager(context, 3)
            // The adapter gets the shared list itself, not a copy, so the index a click reports
            // selects from exactly what the grid shows.
            albumView.rcvAlbumImages.adapter = PhotoAdapter(Share.lst_album_image, null) {
                // The chosen path reaches the crop screen only through Share.imageUrl.
                Share.imageUrl = Share.lst_album_image[it]
                startActivity(Intent(activity, CropActivity::class.java))
            }
            albumView.root.visibility = View.VISIBLE
            rcvAlbum.visibility = View.GONE
        }
        albumView.ivBackAlbumImage.setOnClickListener {
            albumView.root.visibility = View.GONE
            rcvAlbum.visibility = View.VISIBLE
        }
    }

    /** Image paths by album name, newest first. */
    private fun loadAlbums(): LinkedHashMap<String, ArrayList<String>> {
        // LinkedHashMap keeps albums in the order in which their first, and so newest, image was
        // met.
        val albums = LinkedHashMap<String, ArrayList<String>>()
        // Order matters: index 0 is DATA, the file path, and index 1 is the bucket name, and both
        // are read by position below.
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // query may return null, and then the map stays empty; use closes the cursor when the loop
        // ends.
        requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no path are skipped.
                val path = cursor.getString(0) ?: continue
                // Images with no bucket name go to a Pictures album, which is merged with any real
                // bucket of that name.
                albums.getOrPut(cursor.getString(1) ?: "Pictures") { ArrayList() }.add(path)
            }
        }
        return albums
    }

    /**
     * When names is given it must be as long as images; null means cells with an image only.
     */
    private class PhotoAdapter(val images: List<String>, val names: List<String>?, val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        class PhotoViewHolder(val binding: ItemPhonePhotoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoViewHolder(ItemPhonePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            /**
             * The progress bar is always hidden; Glide loads straight into the image view.
             */
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.tvAlbumName.text = names?.get(position)
            /**
             * Both label lines run on every bind, so a recycled cell matches its grid's label
             * setting.
             */
            holder.binding.tvAlbumName.visibility = if (names == null) View.GONE else View.VISIBLE
            Glide.with(holder.binding.root).load(images[position]).into(holder.binding.ivAlbum)
            /**
             * The click reports the bound position; the caller maps it back to an album or an
             * image.
             */
            holder.binding.root.setOnClickListener { onClick(position) }
        }

        override fun getItemCount() = images.size
    }

    companion object {
        /**
         * Builds a new fragment on each call; it takes no arguments.
         */
        fun newInstance() = PhotoFragment()
    }
}
