/*
 * Shows saved video creations as thumbnails, with one native ad row at position 3 when
 * remoteNativeHome is 1, the device was online at the last list update and the shared isLoadedAds
 * flag is true. getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all check
 * this same condition, so the count and the item offset stay consistent. The ad row loads itself
 * when bound; a failed load clears isLoadedAds and refreshes the list, which removes the slot.
 * updateList replaces the items and reads connectivity again.
 */
package com.ellero.filterchallenge.adapters

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.databinding.ItemAdsCreationBinding
import com.ellero.filterchallenge.databinding.ItemCreationBinding
import com.ellero.filterchallenge.models.VideoModel
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.calneza.squad.adslib.AdmobLib
import com.calneza.squad.adslib.utils.AdsHelper

class VideoCreationAdapter(
    private var activity: Activity,
    private var items: List<VideoModel>,
    private val onItemClick: (VideoModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Read when the list is set, so the count and the rows keep agreeing if the connection
    // changes before the next refresh.
    private var isConnected = AdsHelper.isNetworkConnected(activity)

    override fun getItemCount(): Int {
        // With 3 items the count becomes 4 and position 3 is the ad, so the ad is last; with 2 or
        // fewer items no slot is added.
        return if (RemoteConfig.remoteNativeHome == 1L && isConnected && isLoadedAds && items.size > 2)
            items.size + 1
        else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The slot is fixed as the fourth row, after three videos.
        return if (RemoteConfig.remoteNativeHome == 1L && isConnected && isLoadedAds && position == 3) {
            TYPE_ADS
        } else {
            TYPE_VIDEO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (RemoteConfig.remoteNativeHome == 1L && isConnected && isLoadedAds && viewType == TYPE_ADS) {
            val binding = ItemAdsCreationBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            AdsViewHolder(binding)
        } else {
            val binding = ItemCreationBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            CreationViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AdsViewHolder) {
            holder.bind(activity)
        } else {
            // When the native ad occupies position 3, later items are shifted by one
            val data = when {
                // Rows before the ad map straight to items; with the ad shown, position 4 reads
                // items[3] and position 3 yields null.
                position < 3 -> {
                    items[position]
                }
                RemoteConfig.remoteNativeHome == 1L && isConnected && isLoadedAds -> {
                    if (position != 3) items[position - 1] else null
                }
                else -> {
                    items[position]
                }
            }
            // A null leaves the holder without a click listener or image.
            data?.let {
                holder.itemView.setOnClickListener {
                    onItemClick(data)
                }
                (holder as CreationViewHolder).bind(data)
            }
        }

    }

    fun updateList(newList: List<VideoModel>) {
        items = newList
        // Connectivity is read again only here, together with the new list.
        isConnected = AdsHelper.isNetworkConnected(activity)
        notifyDataSetChanged()
    }

    inner class CreationViewHolder(private val binding: ItemCreationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: VideoModel) {
            val videoUri = Uri.parse(video.uriVideo)
            val context = binding.root.context
            Glide.with(context)
                .load(videoUri)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.bg_transparent)
                        .priority(Priority.HIGH)
                )
                .thumbnail(
                    Glide.with(context)
                        .load(videoUri)
                        .sizeMultiplier(0.2f)
                        .override(binding.imageView.width, binding.imageView.height)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageView)
        }

    }

    inner class AdsViewHolder(private val binding: ItemAdsCreationBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A loaded ad is shown in this row as it is; refreshing the list here would bind the row
         * and load again, without end. A failure refreshes the whole list, and the ad slot
         * disappears from the count.
         */
        fun bind(activity: Activity) {
            AdmobLib.loadAndShowNative(activity,
                AdsManager.NATIVE_CREATION_HOME, binding.frNative, false,
                R.layout.admob_ad_template_home_custom, {
                    isLoadedAds = true
                }, {
                    isLoadedAds = false
                    notifyDataSetChanged()
                })
        }

    }

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_ADS = 1
        /**
         * Shared by every adapter instance in the process; it starts true so the ad slot is
         * offered before any load has run.
         */
        var isLoadedAds = true
    }
}
