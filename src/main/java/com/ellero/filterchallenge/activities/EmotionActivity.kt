/*
 * Runs a camera-based emoji memory game while the screen is recorded as a video snapshot. Tapping
 * the record button starts a clip, and the camera's recording-start callback begins the game:
 * three images drop over 3000 ms, each flicking through random emoji on a timer. When a drop
 * lands, its emoji digit is appended to question, and check opens touch handling.
 * dispatchTouchEvent fills the three guess slots in order from the tapped emoji grid, building
 * answer, and compares it with question after the third pick. When recording ends the controls
 * return, and the clip, merged with chosen music if needed, goes to SaveVideoActivity.
 */
package com.ellero.filterchallenge.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityEmotionBinding
import com.ellero.filterchallenge.dialogs.AdjustBottomSheet
import com.ellero.filterchallenge.dialogs.LevelBottomSheet
import com.ellero.filterchallenge.dialogs.MusicBottomSheet
import com.ellero.filterchallenge.dialogs.OptionBottomSheet
import com.ellero.filterchallenge.models.MusicModel
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.RemoteConfig
import com.ellero.filterchallenge.utils.invisible
import com.ellero.filterchallenge.utils.setOnUnDoubleClickListener
import com.ellero.filterchallenge.utils.visible
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.filter.Filters
import com.calneza.squad.adslib.AdmobLib
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class EmotionActivity : BaseActivity<ActivityEmotionBinding>(ActivityEmotionBinding::inflate) {
    /**
     * Gates guess handling in dispatchTouchEvent. A landing drop sets it true; game start, game
     * end and a retry set it false.
     */
    var check = false
    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null
    private var initialY1: Float = 0f
    private var initialY2: Float = 0f
    private var initialY3: Float = 0f
    /**
     * Set after a back press so onVideoTaken skips opening the save screen once the activity is
     * leaving.
     */
    private var isBack = false
    /**
     * Kept so a retry can cancel the raise animation before the images are moved back.
     */
    private var animatorUpSet: AnimatorSet? = null
    private var mediaPlayer: MediaPlayer? = null
    private var musicSelected: MusicModel? = null
    /**
     * Switches between the chip showing the chosen track's name and the plain music icon. Passing
     * null clears the choice, so startMusic and the merge in onVideoTaken are skipped.
     */
    private fun setMusicSelected(data: MusicModel?) {
        musicSelected = data
        if (data != null) {
            binding.constMain.visibility = View.VISIBLE
            binding.musicImageView.visibility = View.INVISIBLE
            binding.nameMusic.text = data.name
        } else {
            binding.constMain.visibility = View.INVISIBLE
            binding.musicImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Runs when SaveVideoActivity returns. It clears the selection markers, guess slots, falling
     * images and result view, and hides the loading overlay that endGame showed.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.select1.setImageResource(R.drawable.unselect_emoji)
            binding.select2.setImageResource(R.drawable.unselect_emoji)
            binding.select3.setImageResource(R.drawable.unselect_emoji)
            binding.guessImage1.invisible()
            binding.guessImage2.invisible()
            binding.guessImage3.invisible()
            binding.fallImage1.invisible()
            binding.fallImage2.invisible()
            binding.fallImage3.invisible()
            binding.response.invisible()
            binding.lProgress.visibility = View.GONE
        }
    private var isAudioEnabled = true // Embedded in video
    var currentFilter = Filters.NONE

    /**
     * The result is ignored, so after granting permission the user has to tap the control again.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Updates the mic icon and whether the camera records sound. With sound on, onVideoTaken saves
     * the raw clip and does not merge the chosen music.
     */
    private fun setAudioEnabled(data: Boolean) {
        isAudioEnabled = data
        if (data) {
            binding.micImageView.setImageResource(R.drawable.ic_mic_on)
            binding.camera.audio = Audio.ON
        } else {
            binding.micImageView.setImageResource(R.drawable.ic_mic_off)
            binding.camera.audio = Audio.OFF
        }
    }

    override fun initData() {
        showBanner()
    }

    override fun initView() {
        initCameraView()
        // Stores the falling images' rest offsets before any animation runs. stopAnimationUp
        // animates them back to these values.
        initialY1 = binding.fallImage1.translationY
        initialY2 = binding.fallImage2.translationY
        initialY3 = binding.fallImage3.translationY
        binding.nameMusic.isSelected = true
    }

    override fun initActionView() {
        binding.backEmoji.setOnUnDoubleClickListener {
            showInter {
                finish()
            }
        }
        // The same permission check guards both camera switching and recording.
        binding.switchCamera.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val intent = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(intent)
            } else {
                binding.camera.toggleFacing()
            }
        }
        binding.micImageView.setOnUnDoubleClickListener {
            setAudioEnabled(!isAudioEnabled)
        }
        binding.musicImageView.setOnUnDoubleClickListener {
            MusicBottomSheet.showDialog(supportFragmentManager) {
                setMusicSelected(it)
            }
        }
        binding.option.setOnUnDoubleClickListener {
            // The sheet receives 2. Picking 0, 1 or 3 opens another screen and closes this one,
            // while any other value leaves intent null and nothing happens.
            OptionBottomSheet.showDialog(supportFragmentManager, 2) {
                var intent: Intent? = null
                when (it) {
                    0 -> intent = Intent(this, MainActivity::class.java)
                    1 -> intent = Intent(this, TextActivity::class.java)
                    3 -> intent = Intent(this, ZodiacActivity::class.java)
                }
                if (intent != null) {
                    startActivity(intent)
                    finish()
                }
            }
        }

        binding.level.setOnUnDoubleClickListener {
            // levelNumber is the emoji swap period in milliseconds. setupAnimator reads it when a
            // drop starts, so a change applies from the next drop.
            LevelBottomSheet.showDialog(supportFragmentManager, levelNumber) {
                levelNumber = it
            }
        }

        binding.adjustVideo.setOnUnDoubleClickListener {
            AdjustBottomSheet.showDialog(supportFragmentManager, currentFilter) {
                currentFilter = it
                // newInstance gives the camera a fresh filter object each time a filter is picked.
                binding.camera.filter = currentFilter.newInstance()
            }
        }

        binding.cancelMusic.setOnUnDoubleClickListener {
            binding.constMain.invisible()
            binding.musicImageView.visible()
            setMusicSelected(null)
        }
        binding.constMain.setOnClickListener {
            MusicBottomSheet.showDialog(supportFragmentManager) {
                setMusicSelected(it)
            }
        }


        binding.videoButton.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val intent = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(intent)
            } else {
                // Skips the tap while a clip is recording, so taps never overlap two recordings.
                // Each clip gets a random name in the cache folder, so takes do not overwrite each
                // other, and 15000 ms caps its length.
                if (!binding.camera.isTakingVideo) {
                    binding.camera.takeVideoSnapshot(
                        File(cacheDir, "video_${UUID.randomUUID()}.mp4"),
                        15000
                    ) // 15 seconds
                }
            }
        }

        binding.progressMusic.setOnUnDoubleClickListener {
            // Stops the clip early, which fires onVideoRecordingEnd and so endGame.
            if (binding.camera.isTakingVideo) {
                binding.camera.stopVideo()
            }
        }
    }


    private var answer = ""
    var question = ""
    /**
     * Default swap period of 100 ms, giving about 29 emoji changes before the swap timer stops at
     * 2900 ms.
     */
    var levelNumber = 100L

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Index i of this grid pairs with listEmojis[i], drawable emoji<i>. setupAnimator resolves
        // the same names by digit, so answer and question digits name the same emoji.
        val listIds = listOf(
            binding.imageView0, binding.imageView1, binding.imageView2, binding.imageView3,
            binding.imageView4, binding.imageView5, binding.imageView6, binding.imageView7,
            binding.imageView8, binding.imageView9
        )
        val listEmojis = listOf(
            R.drawable.emoji0, R.drawable.emoji1, R.drawable.emoji2,
            R.drawable.emoji3, R.drawable.emoji4, R.drawable.emoji5,
            R.drawable.emoji6, R.drawable.emoji7, R.drawable.emoji8,
            R.drawable.emoji9
        )
        // Each pair holds the same slot twice, so id and guessImage refer to one view.
        val listIdGuess = listOf(
            Pair(binding.guessImage1, binding.guessImage1),
            Pair(binding.guessImage2, binding.guessImage2),
            Pair(binding.guessImage3, binding.guessImage3)
        )
        /** Xử lý sự kiện chạm vào icon emojis đã random gif*/
        if (check) {
            // Only hidden slots are tried, so taps fill slot 1, then 2, then 3. A touch outside
            // the grid fills nothing and falls through.
            for ((id, guessImage) in listIdGuess) {
                if (id.visibility == View.INVISIBLE) {
                    if (checkAndSetGuessImage(ev, guessImage, listIds, listEmojis)) {
                        // After the third pick the full answer is compared as a string. For
                        // example, drops landing on 3, 7 and 1 give question "371", and taps on
                        // imageView3, imageView7 and imageView1 give answer "371", which counts as
                        // success. The same digits in another order fail.
                        if (guessImage == binding.guessImage3) {
                            binding.response.visibility = View.VISIBLE
                            if (answer == question) {
                                binding.select1.setImageResource(R.drawable.success_select_emoji)
                                binding.select2.setImageResource(R.drawable.success_select_emoji)
                                binding.select3.setImageResource(R.drawable.success_select_emoji)
                            } else {
                                binding.select1.setImageResource(R.drawable.fail_select_emoji)
                                binding.select2.setImageResource(R.drawable.fail_select_emoji)
                                binding.select3.setImageResource(R.drawable.fail_select_emoji)
                            }
                            Glide.with(this).load(Common.getRandomAnim(answer == question))
                                .into(binding.response)
                            startAnimationUp()
                            // Leaving the loop lets the same touch continue to the retry check and
                            // normal dispatch.
                            break
                        } else {
                            if (id == binding.guessImage1) {
                                binding.select1.setImageResource(R.drawable.select_emoji)
                                binding.select2.setImageResource(R.drawable.unselect_emoji)
                                binding.select3.setImageResource(R.drawable.unselect_emoji)
                            }
                            if (id == binding.guessImage2) {
                                binding.select2.setImageResource(R.drawable.select_emoji)
                                binding.select1.setImageResource(R.drawable.unselect_emoji)
                                binding.select3.setImageResource(R.drawable.unselect_emoji)
                            }
                            if (id == binding.guessImage3) {
                                binding.select3.setImageResource(R.drawable.select_emoji)
                                binding.select2.setImageResource(R.drawable.unselect_emoji)
                                binding.select1.setImageResource(R.drawable.unselect_emoji)
                            }
                            // The first and second picks consume the touch, so views beneath the
                            // grid do not react.
                            return true
                        }
                    }
                }
            }
            // Retry only reacts to ACTION_DOWN. It hides the guesses, starts a new drop, and
            // returns the images from their raised position only after a wrong answer.
            if (checkTouchInsideView(ev, binding.txtTry)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    binding.guessImage1.invisible()
                    binding.guessImage2.invisible()
                    binding.guessImage3.invisible()
                    binding.response.invisible()
                    startAnimation()
                    if (answer != question) stopAnimationUp()
                    check = false
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only ACTION_DOWN counts, so one tap adds exactly one digit even though move and up events
     * reach this method too. It stops at the first grid image under the finger, shows that emoji
     * in the slot and appends its index to answer.
     */
    private fun checkAndSetGuessImage(
        ev: MotionEvent,
        guessImage: ImageView,
        listIds: List<ImageView>,
        listEmojis: List<Int>
    ): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            for (i in listIds.indices) {
                val id = listIds[i]
                if (checkTouchInsideView(ev, id)) {
                    guessImage.visibility = View.VISIBLE
                    guessImage.setImageResource(listEmojis[i])
                    answer += i.toString()
                    return true
                }
            }
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isBack = true
    }

    override fun onResume() {
        super.onResume()
        showBanner()
    }

    /**
     * Sheets are dismissed before the activity stops so none of them stays open over a stopped
     * screen.
     */
    override fun onStop() {
        OptionBottomSheet.dismissDialog()
        AdjustBottomSheet.dismissDialog()
        LevelBottomSheet.dismissDialog()
        MusicBottomSheet.dismissDialog()
        super.onStop()
        binding.lProgress.visibility = View.GONE
    }

    /**
     * The camera is released first. Then the drop animators are cancelled and the music player is
     * freed.
     */
    override fun onDestroy() {
        binding.camera.destroy()
        super.onDestroy()
        stopAnimation()
        stopMusic()
    }

    private fun initCameraView() {
        // Binding the camera to this lifecycle lets it open and close with the activity.
        binding.camera.setLifecycleOwner(this)
        binding.camera.useDeviceOrientation = false
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                startGame()
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                endGame()
            }

            // Chooses which file reaches SaveVideoActivity. Only when sound was off and a track
            // was picked is the music merged in. Merge failure and any exception both fall back to
            // the raw clip, so the save screen still opens, with Common.videoRes holding the file.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                if (isBack) return
                try {
                    if (isAudioEnabled || musicSelected == null) {
                        Common.videoRes = result.file
                        val intent = Intent(this@EmotionActivity, SaveVideoActivity::class.java)
                        launcher.launch(intent)
                    } else {
                        Common.mergeVideoAndAudio(
                            this@EmotionActivity,
                            result.file.path,
                            musicSelected!!.resId,
                            {
                                Common.videoRes = it
                                val intent =
                                    Intent(this@EmotionActivity, SaveVideoActivity::class.java)
                                launcher.launch(intent)
                            },
                            {
                                Common.videoRes = result.file
                                val intent =
                                    Intent(this@EmotionActivity, SaveVideoActivity::class.java)
                                launcher.launch(intent)
                            }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Common.videoRes = result.file
                    val intent = Intent(this@EmotionActivity, SaveVideoActivity::class.java)
                    launcher.launch(intent)
                }
            }
        })
        // Returning false leaves camera touches unconsumed.
        binding.camera.setOnTouchListener { _, _ -> false }
    }

    /**
     * Hides the recording controls and shows the progress bar and falling images. check stays
     * false until the first drop lands, so early taps do nothing.
     */
    private fun startGame() {
        binding.apply {
            constMain.visibility = View.GONE
            guessImage1.invisible()
            guessImage2.invisible()
            guessImage3.invisible()
            response.invisible()
            switchCamera.invisible()
            musicImageView.invisible()
            micImageView.invisible()
            option.invisible()
            level.invisible()
            overLayout.invisible()
            backEmoji.invisible()
            adjustVideo.invisible()
            videoButton.invisible()
            imgDown.invisible()
            txtRecord.invisible()
            progressMusic.visible()
            playMusic.visible()
            fallImage1.visible()
            fallImage2.visible()
            fallImage3.visible()
        }
        check = false
        binding.progressMusic.startAnimation()
        startAnimation()
        startMusic()

    }

    /**
     * The loading overlay stays visible until the save screen returns or the activity stops. The
     * music chip or the icon returns depending on whether a track is chosen.
     */
    private fun endGame() {
        binding.lProgress.visibility = View.VISIBLE
        stopAnimation()
        stopMusic()
        check = false
        binding.apply {
            if (musicSelected != null) {
                constMain.visibility = View.VISIBLE
            } else {
                musicImageView.visible()
            }
            switchCamera.visible()
            micImageView.visible()
            option.visible()
            level.visible()
            overLayout.visible()
            backEmoji.visible()
            adjustVideo.visible()
            videoButton.visible()
            imgDown.visible()
            txtRecord.visible()
            progressMusic.invisible()
            playMusic.invisible()
        }
    }

    /**
     * Compares raw screen coordinates with the view's screen bounds, edges included. For a 50×50
     * view at screen position (100, 200), x must lie in 100..150 and y in 200..250.
     */
    private fun checkTouchInsideView(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val width = view.width
        val height = view.height

        val x = event.rawX
        val y = event.rawY

        return x >= left && x <= left + width && y >= top && y <= top + height
    }

    /** Hàm gọi khi bắt đầu game*/
    private fun startAnimation() {
        // Clears both strings so each round compares only its own three drops and picks.
        answer = ""
        question = ""
        binding.fallImage1.visible()
        binding.fallImage2.visible()
        binding.fallImage3.visible()
        // Converts 165dp to pixels for the current screen density, so the drop distance looks the
        // same on every device.
        val targetY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            165f,
            resources.displayMetrics
        ) // 165dp
        animator1 = setupAnimator(binding.fallImage1, targetY)
        animator2 = setupAnimator(binding.fallImage2, targetY)
        animator3 = setupAnimator(binding.fallImage3, targetY)
    }

    private fun setupAnimator(imageView: ImageView, targetY: Float): ObjectAnimator {
        // Starting at minus the view's height places the image just above its own top edge, so
        // each drop begins there wherever an earlier raise left it.
        val startY = -imageView.height.toFloat()
        var shownEmoji = 0
        val animator = ObjectAnimator.ofFloat(imageView, "translationY", startY, targetY).apply {
            duration = 3000 // Duration in milliseconds
        }
        animator.start()
        val updateImageTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Posting to the UI thread is needed because Timer runs this task on a
                    // background thread. shownEmoji records the digit last drawn so the end
                    // listener can report it.
                    val randomIndex = (0..9).random()
                    shownEmoji = randomIndex
                    imageView.setImageResource(
                        resources.getIdentifier(
                            "emoji$randomIndex", "drawable", packageName
                        )
                    )
                }
            }
        }
        val timer = Timer()
        // The first swap happens at once, then one every levelNumber ms. At 100 ms that means
        // swaps at 0, 100, … 2800 before the stop task runs.
        timer.scheduleAtFixedRate(updateImageTask, 0, levelNumber)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Appends the landed emoji's digit in the order the drops finish. Any finished
                // drop opens touch handling.
                question += shownEmoji
                check = true
                super.onAnimationEnd(animation)
            }
        })
        // Stops swapping at 2900 ms, 100 ms before the 3000 ms drop ends. The emoji on screen when
        // the drop lands matches shownEmoji.
        val stopTimer = Timer()
        // Cancels the swap task and its timer, then this one-shot timer itself, so no background
        // threads are left running for this drop.
        stopTimer.schedule(object : TimerTask() {
            override fun run() {
                updateImageTask.cancel()
                timer.cancel()
                stopTimer.cancel()
            }
        }, 2900)
        return animator
    }


    /**
     * Moves each image 105dp upward from where it rests over one second, run together as one set
     * so they rise in step.
     */
    private fun startAnimationUp() {
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -105f,
            resources.displayMetrics
        ) // -105dp
        val animatedObjects = listOf(
            ObjectAnimator.ofFloat(
                binding.fallImage1,
                "translationY",
                binding.fallImage1.translationY,
                binding.fallImage1.translationY + offset
            ).apply { duration = 1000 },
            ObjectAnimator.ofFloat(
                binding.fallImage2,
                "translationY",
                binding.fallImage2.translationY,
                binding.fallImage2.translationY + offset
            ).apply { duration = 1000 },
            ObjectAnimator.ofFloat(
                binding.fallImage3,
                "translationY",
                binding.fallImage3.translationY,
                binding.fallImage3.translationY + offset
            ).apply { duration = 1000 },
        )
        animatorUpSet = AnimatorSet().apply {
            playTogether(animatedObjects)
            start()
        }
    }

    /**
     * Cancels any raise still running, then animates all three images back to the rest offsets
     * saved in initView.
     */
    private fun stopAnimationUp() {
        animatorUpSet?.cancel()
        val animatedObjects = listOf(
            ObjectAnimator.ofFloat(
                binding.fallImage1,
                "translationY",
                binding.fallImage1.translationY,
                initialY1
            ).apply { duration = 1000 },
            ObjectAnimator.ofFloat(
                binding.fallImage2,
                "translationY",
                binding.fallImage2.translationY,
                initialY2
            ).apply { duration = 1000 },
            ObjectAnimator.ofFloat(
                binding.fallImage3,
                "translationY",
                binding.fallImage3.translationY,
                initialY3
            ).apply { duration = 1000 },
        )
        AnimatorSet().apply {
            playTogether(animatedObjects)
            start()
        }
    }

    private fun stopAnimation() {
        animator1?.cancel()
        animator2?.cancel()
        animator3?.cancel()
    }

    /**
     * Any earlier player is stopped and released before a new one is made, so only one track
     * plays. MediaPlayer.create returns null on failure, which leaves mediaPlayer null.
     */
    private fun startMusic() {
        if (musicSelected == null) return
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, musicSelected!!.resId)?.apply {
            start()
        }
    }

    /**
     * Setting the field to null stops later calls from touching a released player.
     */
    private fun stopMusic() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun showBanner() {
        // The banner is only shown when the remote value equals 1. The divider line is passed
        // along with its container.
        if (RemoteConfig.remoteBannerCollapsibleCreate == 1L) {
            binding.frBanner.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            AdmobLib.loadAndShowBannerCollapsible(
                this,
                AdsManager.BANNER_COLLAPSIBLE_CREATE,
                binding.frBanner,
                binding.viewLine
            )
        }
    }

    /**
     * While the interstitial is shown, an overlay covers the screen. Navigation and the timestamp
     * of the last shown ad run in the ad's completion callback. When ads are off, navigation runs
     * at once.
     */
    private fun showInter(navAction: () -> Unit) {
        if (AdsManager.isShowInterBackCreate) {
            binding.vShowInterAds.visibility = View.VISIBLE
            AdmobLib.showInterstitial(
                this,
                AdsManager.interBackCreate
            ) {
                navAction.invoke()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction.invoke()
        }
    }
}
