/*
 * Plays the recorded video from Common.videoRes in a loop and lets the user save it and move on to
 * sharing. initData wraps the file in a FileProvider uri that every later step uses; a null uri
 * leaves playback and saving idle. Playback stops in onPause and restarts on later resumes, and
 * onDestroy deletes the file behind the uri.
 */
package com.ellero.filterchallenge.activities

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivitySaveVideoBinding
import com.ellero.filterchallenge.dialogs.PermissionBottomSheet
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.setOnUnDoubleClickListener
import com.ellero.filterchallenge.utils.RemoteConfig
import com.calneza.squad.adslib.AdmobLib
import java.io.IOException

class SaveVideoActivity :
    BaseActivity<ActivitySaveVideoBinding>(ActivitySaveVideoBinding::inflate) {

    /**
     * Content uri for Common.videoRes; null when no video is set or getUriForFile throws.
     */
    private var uri: Uri? = null
    override fun initData() {
        uri = try {
            Common.videoRes?.let {
                FileProvider.getUriForFile(
                    this, "$packageName.provider",
                    it
                )
            }
        } catch (e: Exception) {
            Log.e("TAG", "onVideoTaken: ${e.message}\n${e.printStackTrace()}")
            null
        }

    }

    override fun initView() {
        uri?.let {
            binding.videoView.setVideoURI(it)
            binding.videoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        if (RemoteConfig.remoteNativeCreated == 1L) {
            binding.frNative.visibility = View.VISIBLE
            AdmobLib.loadAndShowNative(
                this,
                AdsManager.NATIVE_CREATED,
                binding.frNative,
                layoutCustomNative = R.layout.admob_ad_template_medium_custom
            )
        }
        // For the first resume, initView has already started playback; each later resume restarts
        // it because onPause called stopPlayback.
        if (!isFirstPlay) {
            uri?.let {
                binding.videoView.setVideoURI(it)
                binding.videoView.start()
            }
        } else isFirstPlay = false

        // The flag marks a trip to system settings from the permission sheet; the toast shows on
        // return only if permission is now held, otherwise the flag stays set.
        if (PermissionBottomSheet.isGoToSettings) {
            if (PermissionBottomSheet.checkStoragePermission(this)) {
                Toast.makeText(
                    this,
                    getString(R.string.access_to_the_video_file_has_been_successfully_granted),
                    Toast.LENGTH_SHORT
                ).show()
                PermissionBottomSheet.isGoToSettings = false
            }
        }
    }

    override fun initActionView() {
        binding.back.setOnClickListener {
            showInter { finish() }
        }

        // Restarting on completion makes the preview loop.
        binding.videoView.setOnCompletionListener {
            binding.videoView.start()
        }

        binding.saveButton.setOnUnDoubleClickListener {
            if (PermissionBottomSheet.checkStoragePermission(this)) {
                saveVideo()
            } else
                PermissionBottomSheet.showDialog(supportFragmentManager) {
                    Toast.makeText(
                        this,
                        getString(R.string.access_to_the_video_file_has_been_successfully_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
    }

    override fun onStop() {
        PermissionBottomSheet.dismissDialog()
        super.onStop()
        // Hides the ad cover so it is not visible when the user comes back after an interstitial.
        binding.vShowInterAds.visibility = View.GONE

    }

    override fun onDestroy() {
        uri?.let {
            try {
                // Removes the recorded file behind the uri when the screen is destroyed.
                contentResolver.delete(it, null, null)
            } catch (e: IOException) {
                Log.e("TAG", "onDestroy: ${e.message}")
            }
        }
        super.onDestroy()
    }

    /**
     * Declared below its uses but initialized at construction, before any lifecycle callback reads
     * it.
     */
    private var isFirstPlay = true

    private fun saveVideo() {
        uri?.let { uriVideo ->
            Common.saveVideo(
                this@SaveVideoActivity,
                uriVideo,
                "LockCode_${System.currentTimeMillis()}.mp4",
                { savedUri ->
                    showInter {
                        // Passes the saved uri as a string extra; this screen is not finished, so
                        // going back from ShareActivity returns here.
                        Intent(this@SaveVideoActivity, ShareActivity::class.java).apply {
                            putExtra("uriVideo", savedUri.toString())
                            startActivity(this)
                        }
                    }
                }, {
                    Toast.makeText(this, "Has error now...", Toast.LENGTH_SHORT).show()
                }
            )
        }
    }

    /**
     * Runs navAction directly when the successfully interstitial is off, otherwise from the ad
     * callback, then records lastInterShown; the cover view stays until onStop.
     */
    private fun showInter(navAction: () -> Unit) {
        if (AdsManager.isShowInterSuccessfully) {
            binding.vShowInterAds.visibility = View.VISIBLE

            AdmobLib.showInterstitial(this, AdsManager.interSuccessfully) {
                navAction.invoke()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction.invoke()
        }
    }

}
