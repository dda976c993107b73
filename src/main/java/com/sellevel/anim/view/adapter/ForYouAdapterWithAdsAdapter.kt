/*
 * items mixes StickerPackView and Ads entries, and each row's type follows from whether its entry
 * is Ads. Pack rows inflate one image view per sticker and load each with Glide. Ad rows are bare
 * FrameLayouts that show a shimmer placeholder until a native ad arrives, and they stay empty
 * until setItems has supplied an activity.
 */
package com.sellevel.anim.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellevel.anim.R
import com.sellevel.anim.ads.Ads
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.showLoadedNativeAd
import com.sellevel.anim.callback.OnContactItemClickListener
import com.sellevel.anim.databinding.ItemViewForyouPacksBinding
import com.sellevel.anim.databinding.ItemViewShimmerForyouPacksBinding
import com.sellevel.anim.models.models.StickerPackView

/**
 * The For You feed: one row per pack (title, count, its stickers in a row) with native ad slots
 * (Ads) between them. Tapping a pack row hands the pack to the listener.
 */
class ForYouAdapterWithAdsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<Any>()
    private var listener: OnContactItemClickListener? = null
    /**
     * Null until setItems; AdViewHolder.bindItems returns early while it is null.
     */
    private var activity: Activity? = null

    inner class PackViewHolder(val binding: ItemViewForyouPacksBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(pack: StickerPackView) {
            binding.categoryTitle.text = pack.name
            binding.stickerNum.text = "${pack.sticker.size} Stickers"
            // Rows are recycled, so the previous pack's images are cleared before this pack's
            // images are added.
            binding.stickerPacksListItemImageList.removeAllViews()
            for (sticker in pack.sticker) {
                val imageView = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.item_view_sticker_list, binding.stickerPacksListItemImageList, false) as ImageView
                Glide.with(binding.root.context).load(sticker.imageFile).into(imageView)
                binding.stickerPacksListItemImageList.addView(imageView)
            }
            binding.root.setOnClickListener { listener?.onContactItemClick(pack) }
            // The add button and the whole row both hand the pack to the same listener call.
            binding.addWhatsapp.setOnClickListener { listener?.onContactItemClick(pack) }
        }
    }

    inner class AdViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        fun bindItems(ad: Ads) {
            val context = activity ?: return
            // A fresh shimmer replaces whatever the recycled container held, and a new ad request
            // starts on every bind.
            val shimmer = ItemViewShimmerForyouPacksBinding.inflate(LayoutInflater.from(context), container, false)
            container.removeAllViews()
            container.addView(shimmer.root)
            loadAndReturnAd(context, context.getString(R.string.admob_native_ad_home_tabs)) { nativeAd ->
                if (nativeAd != null) {
                    // isAdLoaded is set on the Ads item itself, so the flag stays with that list
                    // entry.
                    ad.isAdLoaded = true
                    showLoadedNativeAd(context, container, shimmer.root, R.layout.layout_admob_native_ad, nativeAd)
                } else {
                    // With no ad, the container is emptied and, being WRAP_CONTENT, collapses to
                    // no height.
                    container.removeAllViews()
                }
            }
        }
    }

    fun setListener(listener: OnContactItemClickListener) {
        this.listener = listener
    }

    /**
     * The given list is kept as is, not copied, and every row is rebound.
     */
    fun setItems(lifecycleOwner: LifecycleOwner, activity: Activity, list: ArrayList<Any>, recyclerView: RecyclerView) {
        this.activity = activity
        items = list
        notifyDataSetChanged()
    }

    /**
     * Every entry that is not Ads is taken as a pack row; onBindViewHolder's cast then throws
     * ClassCastException for any other type.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is Ads) AD_ROW else PACK_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_ROW) {
            // The ad container is built in code, full width and as tall as its content.
            AdViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            PackViewHolder(ItemViewForyouPacksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, which onCreateViewHolder chose from the view type.
        when (holder) {
            is PackViewHolder -> holder.bindItems(items[position] as StickerPackView)
            is AdViewHolder -> holder.bindItems(items[position] as Ads)
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val PACK_ROW = 0
        private const val AD_ROW = 1
    }
}
