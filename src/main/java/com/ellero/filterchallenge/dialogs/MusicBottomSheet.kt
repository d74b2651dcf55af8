/*
 * Shows a bottom sheet that lists Common.musics, lets the user preview one track at a time and
 * returns the chosen MusicModel through onDoneClick. The adapter's two callbacks drive both
 * currMusic and a single MediaPlayer: choosing a track starts playback, and clearing the choice
 * stops it. Typing in the search field refilters the list. Focusing the search field, pausing the
 * sheet or destroying it stops playback and clears the choice. The companion keeps the last shown
 * instance so that dismissDialog can close it.
 */
package com.ellero.filterchallenge.dialogs

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.adapters.MusicAdapter
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetMusicBinding
import com.ellero.filterchallenge.models.MusicModel
import com.ellero.filterchallenge.utils.Common

class MusicBottomSheet(
    private val onDoneClick: (MusicModel) -> Unit
) :
    BaseBottomSheet<BottomSheetMusicBinding>(BottomSheetMusicBinding::inflate) {

    private lateinit var adapter: MusicAdapter

    /**
     * The setter swaps the tick icon to cancel while nothing is chosen and to done once a track is
     * chosen, so the same button either closes the sheet or confirms the choice.
     */
    private var currMusic: MusicModel? = null
        set(value) {
            field = value
            if (currMusic == null) {
                binding.tickMusic.setImageResource(R.drawable.cancel)
            } else {
                binding.tickMusic.setImageResource(R.drawable.ic_done_option)
            }
        }

    /**
     * At most one player is held at a time, and it is released before it is replaced or cleared.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun initView() {
        adapter = MusicAdapter(
            {
                currMusic = it
                startMusic(currMusic!!.resId)
            },
            {
                currMusic = null
                stopMusic()
            }
        )
        binding.rcvMusics.adapter = adapter
        binding.rcvMusics.layoutManager = LinearLayoutManager(requireContext())
        adapter.submitList(Common.musics)
        // With no track chosen, the tick only closes the sheet. Otherwise the chosen track is
        // passed to onDoneClick before the sheet is dismissed.
        binding.tickMusic.setOnClickListener {
            if (currMusic == null) {
                dismiss()
                return@setOnClickListener
            }
            currMusic?.let {
                onDoneClick(it)
                dismiss()
            }
        }
        // Gaining focus stops the preview and clears the choice, so no track keeps playing or
        // stays chosen while the list is refiltered.
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                stopMusic()
                currMusic = null
                adapter.setNone()
            }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Blank or whitespace-only input restores the full list. Otherwise the list is
            // filtered by a case-insensitive substring match, so " rock " is trimmed to "rock" and
            // matches "Soft ROCK".
            override fun afterTextChanged(p0: Editable?) {
                val key = p0?.toString()?.trim()
                adapter.submitList(null)
                if (key.isNullOrEmpty()) {
                    adapter.submitList(Common.musics)
                    return
                }
                adapter.submitList(Common.musics.filter {
                    it.name.lowercase().contains(key.lowercase())
                })
            }
        })
    }

    private fun stopMusic() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Hides the keyboard and drops search focus, then releases any earlier player before creating
     * a new one, so only one track plays. MediaPlayer.create returns null on failure, which is why
     * start uses a safe call.
     */
    private fun startMusic(res: Int) {
        Common.hideKeyboard(requireContext(), binding.edtSearch)
        binding.edtSearch.clearFocus()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(requireContext(), res)
        mediaPlayer?.start()
    }

    override fun initData(args: Bundle?) {

    }

    /**
     * Stops the preview and resets the choice when the sheet is paused, so audio does not keep
     * playing behind other screens.
     */
    override fun onPause() {
        super.onPause()
        stopMusic()
        currMusic = null
        adapter.setNone()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopMusic()
        currMusic = null
        adapter.setNone()
        // Clears the static reference only if it still points to this instance, so a newer sheet
        // shown in the meantime can still be dismissed.
        if (Companion.dialog == this) Companion.dialog = null
    }


    companion object {
        private var dialog: MusicBottomSheet? = null

        fun showDialog(
            fragmentManager: FragmentManager,
            onBtnDoneClick: (MusicModel) -> Unit,
        ) {
            // Replaces the stored reference without dismissing any sheet that is already showing.
            dialog = MusicBottomSheet(onBtnDoneClick)
            dialog?.show(fragmentManager, TAG)
        }

        fun dismissDialog() {
            dialog?.dismiss()
        }

        const val TAG = "MusicBottomSheet"
    }
}
