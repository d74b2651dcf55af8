package com.ellero.filterchallenge.activities

import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityVideoPlayBinding
import com.ellero.filterchallenge.databinding.DialogConfirmDeleteBinding
import com.ellero.filterchallenge.utils.setOnUnDoubleClickListener
import com.ellero.filterchallenge.utils.shareVideo

/**
 * Plays a saved video from the "video_uri" extra (a MediaStore content URI as a String), shares it
 * or deletes it after confirmation.
 */
class VideoPlayActivity :
    BaseActivity<ActivityVideoPlayBinding>(ActivityVideoPlayBinding::inflate) {

    private var uri: Uri? = null

    override fun initData() {
        uri = intent.getStringExtra("video_uri")?.let { Uri.parse(it) }
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume because the VideoView releases the video when its surface goes
        // away, e.g. behind the share chooser.
        uri?.let {
            binding.videoView.setVideoURI(it)
            binding.videoView.start()
        }
    }

    override fun initActionView() {
        binding.backCreation.setOnClickListener { finish() }

        // Restarting on completion loops the video.
        binding.videoView.setOnCompletionListener {
            binding.videoView.start()
        }

        binding.shareButton.setOnUnDoubleClickListener {
            uri?.let { shareVideo(it) }
        }

        binding.remove.setOnUnDoubleClickListener {
            showDialogDelete()
        }
    }

    private fun showDialogDelete() {
        val dialogBinding = DialogConfirmDeleteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.txtCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.txtYes.setOnClickListener {
            dialog.dismiss()
            // Rows deleted is 0 when the video is already gone.
            val rows = uri?.let { contentResolver.delete(it, null, null) } ?: 0
            Toast.makeText(
                this,
                if (rows > 0) R.string.video_deleted else R.string.failed_to_delete_video,
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
        dialog.show()
    }
}
