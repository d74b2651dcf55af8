/*
 * Lists music tracks with at most one playing row, kept as an adapter position in iCurrSelected. A
 * tap goes to the private setSelected, which reports playback through onPlay and onStop and
 * refreshes only the rows involved; each holder's bind then restyles itself by comparing its
 * position with iCurrSelected. setNone clears the highlight without calling onStop. In list diffs,
 * resId gives identity and name gives content.
 */
package com.ellero.filterchallenge.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.databinding.ItemMusicBinding
import com.ellero.filterchallenge.models.MusicModel

class MusicAdapter(
    private val onPlay: (MusicModel) -> Unit,
    private val onStop: () -> Unit
) : ListAdapter<MusicModel, MusicAdapter.MusicViewHolder>(DiffCallback) {
    private var iCurrSelected: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = ItemMusicBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val data = getItem(position)
        holder.itemView.setOnClickListener {
            // The position captured at bind time is the selection key for this row.
            setSelected(data, position)
        }
        holder.bind(data, position)
    }

    inner class MusicViewHolder(private val binding: ItemMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val mContext: Context = binding.root.context

        fun bind(musicModel: MusicModel, pos: Int) {
            binding.music.text = musicModel.name
            binding.music.isSelected = true
            setSelected(pos == iCurrSelected)
        }

        private fun setSelected(isSelected: Boolean) {
            binding.apply {
                itemMusic.isSelected = isSelected
                imageMusic.isSelected = isSelected
                // Either the raw playing resource or the play drawable is loaded into the same
                // view, so each rebind swaps the icon.
                Glide.with(mContext)
                    .load(if (isSelected) R.raw.playing else R.drawable.play1)
                    .into(playOrStop)
            }
        }
    }

    private fun setSelected(musicModel: MusicModel, iClick: Int) {
        // Example: row 2 is playing and row 5 is tapped, so onStop runs, row 2 is refreshed,
        // onPlay gets track 5 and row 5 is refreshed. Tapping row 2 again takes the else branch
        // and stops it.
        if (iCurrSelected == null || iCurrSelected != iClick) {
            val previousSelected = iCurrSelected
            iCurrSelected = iClick
            if (previousSelected != null) {
                onStop()
                notifyItemChanged(previousSelected)
            }
            // iCurrSelected was just set to iClick, so this block always runs.
            iCurrSelected?.let {
                onPlay(musicModel)
                notifyItemChanged(it)
            }
        } else {
            onStop()
            iCurrSelected = null
            notifyItemChanged(iClick)
        }
    }

    fun setNone() {
        val previousSelected = iCurrSelected
        iCurrSelected = null
        previousSelected?.let {
            notifyItemChanged(it)
        }
    }

    companion object {
        private val DiffCallback =
            object : DiffUtil.ItemCallback<MusicModel>() {
                override fun areItemsTheSame(oldItem: MusicModel, newItem: MusicModel): Boolean {
                    // A change in a field other than name is not a content change, so it does not
                    // rebind the row.
                    return oldItem.resId == newItem.resId
                }

                override fun areContentsTheSame(oldItem: MusicModel, newItem: MusicModel): Boolean {
                    return oldItem.name == newItem.name
                }
            }
    }
}
