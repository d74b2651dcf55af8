/*
 * Runs a recording screen that doubles as a three-digit memory game. Tapping the record button
 * starts a camera video snapshot, and the camera listener's start and end callbacks drive
 * startGame and endGame. During a game, three text views fall while showing random digits, and the
 * digit each one ends on is appended to question. Once check is set, taps on the ten digit images
 * fill three guess slots and build answer. When the third slot is filled, a response animation
 * chosen by comparing the two strings is shown. Each finished video is stored in Common.videoRes
 * and opened in SaveVideoActivity, merged with the chosen music when the mic is off.
 */
package com.ellero.filterchallenge.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityMainBinding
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

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Null means no track is chosen; the setter swaps the music chip (constMain) and the music
     * button so the UI always follows this value.
     */
    private var musicSelected: MusicModel? = null
        set(value) {
            field = value
            if (value == null) {
                binding.constMain.visibility = View.INVISIBLE
                binding.musicImageView.visibility = View.VISIBLE
            } else {
                binding.constMain.visibility = View.VISIBLE
                binding.musicImageView.visibility = View.INVISIBLE
                binding.nameMusic.text = value.name
            }
        }
    /**
     * Runs when SaveVideoActivity returns: it clears the game views and hides the progress overlay
     * that endGame showed while the video was processed.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.fallImage01.invisible()
            binding.fallImage02.invisible()
            binding.fallImage03.invisible()
            binding.guessImage01.invisible()
            binding.guessImage02.invisible()
            binding.guessImage03.invisible()
            binding.response.invisible()
            binding.lProgress.visibility = View.GONE

        }

    /**
     * The result is ignored, so after granting permission the user has to tap the control again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    private var isAudioEnabled: Boolean = true

    private var currentFilter = Filters.NONE

    /**
     * Built from the indexes of tapped digit images, one character per guess; startAnimation
     * resets it to empty.
     */
    private var answer = ""
        set(value) {
            field = value
            Log.d("TAG", "answer: $field")
        }
    /**
     * Built in onAnimationEnd from the digit each falling view stopped on, one character per fall;
     * startAnimation resets it.
     */
    private var question = ""
        set(value) {
            field = value
            Log.d("TAG", "question: $field")
        }
    /**
     * True once a fall has ended, which opens the guessing phase in dispatchTouchEvent; reset to
     * false when a game starts or ends and when the user retries.
     */
    var check = false
    /**
     * Period in milliseconds of the digit-shuffle timer in setupAnimator; the level sheet replaces
     * it, so a smaller value makes the digits change faster.
     */
    private var levelNumber = 100L
    /**
     * Set after a back press so that onVideoTaken does not open the save screen for a recording
     * that is still finishing.
     */
    private var isBack = false


    /**
     * Keeps the mic icon and the camera's audio setting in step; with audio off, onVideoTaken may
     * merge the selected music into the clip.
     */
    private fun setAudioEnabled(enabled: Boolean) {
        isAudioEnabled = enabled
        if (isAudioEnabled) {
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
        // The resting positions are captured before any animation runs so that stopAnimationUp can
        // return the falling views to them.
        initialY1 = binding.fallImage01.translationY
        initialY2 = binding.fallImage02.translationY
        initialY3 = binding.fallImage03.translationY
        binding.nameMusic.isSelected = true

    }

    /**
     * Taps are handled here, before any child view sees them, so the digit images and txtTry react
     * even if another view would take the touch. While check is false, every event passes straight
     * to the normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val listImage = listOf(
            binding.imageView0,
            binding.imageView1,
            binding.imageView2,
            binding.imageView3,
            binding.imageView4,
            binding.imageView5,
            binding.imageView6,
            binding.imageView7,
            binding.imageView8,
            binding.imageView9,
        )
        // Maps each image index to the digit written into a guess slot; index i shows digit i.
        val listNum = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val list = listOf(
            Pair(binding.guessImage01, binding.guessImage01),
            Pair(binding.guessImage02, binding.guessImage02),
            Pair(binding.guessImage03, binding.guessImage03)
        )
        if (check) {
            // Slots are tried in order and the first invisible one takes the tap, so guesses fill
            // slot 1, then 2, then 3. Filling slot 1 or 2 consumes the event.
            for ((textView, view) in list) {
                if (textView.visibility == View.INVISIBLE) {
                    if (checkAndSetGuessImage(event, view, listImage, listNum)) {
                        if (textView != binding.guessImage03) {
                            return true
                        }
                        // After the third slot is filled, answer holds three digits. For example,
                        // tapping images 4, 7 and 2 gives "472", and if the falls stopped on 4, 7
                        // and 2 the success animation is picked.
                        binding.response.visibility = View.VISIBLE
                        val resImgId = if (answer == question) {
                            Common.getRandomAnim(true)
                        } else {
                            Common.getRandomAnim(false)
                        }
                        Glide.with(this@MainActivity).load(resImgId).into(binding.response)
                        startAnimationUp()
                        break
                    }
                }
            }
            // Tapping txtTry clears the guesses and starts a new fall, which also resets answer
            // and question. The tap is consumed so it does not reach the view underneath.
            if (checkTouchInsideView(event, binding.txtTry)) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.guessImage01.invisible()
                    binding.guessImage02.invisible()
                    binding.guessImage03.invisible()
                    binding.response.invisible()
                    startAnimation()
                    if (answer != question) {
                        stopAnimationUp()
                    }
                    check = false
                    return true
                }
            }
        }



        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true only for an ACTION_DOWN that lands on one of the images. It then shows the
     * slot, writes the digit and appends the image index to answer, so each tap adds exactly one
     * character.
     */
    private fun checkAndSetGuessImage(
        event: MotionEvent,
        guessImage: TextView,
        imageViews: List<ImageView>,
        texts: List<Int>
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            for (i in imageViews.indices) {
                if (checkTouchInsideView(event, imageViews[i])) {
                    guessImage.visibility = View.VISIBLE
                    guessImage.text = texts[i].toString()
                    answer += i.toString()
                    return true
                }
            }
        }
        return false
    }

    /**
     * The hit test compares raw screen coordinates with the view's on-screen position, and the
     * edges count as inside. A 50×50 view at (100, 200) accepts rawX from 100 to 150 and rawY from
     * 200 to 250.
     */
    private fun checkTouchInsideView(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val xStart = location[0]
        val yStart = location[1]
        val width = view.width
        val height = view.height

        val xTouch = event.rawX
        val yTouch = event.rawY

        return xTouch >= xStart && xTouch <= xStart + width && yTouch >= yStart && yTouch <= yStart + height
    }

    override fun initActionView() {
        binding.back.setOnUnDoubleClickListener {
            // When the ad is shown, finish runs only after the interstitial callback.
            showInter { finish() }
        }
        binding.switchCamera.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val i = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(i)
            } else {
                binding.camera.toggleFacing()
            }
        }

        binding.micImageView.setOnUnDoubleClickListener {
            setAudioEnabled(!isAudioEnabled)
        }
        binding.musicImageView.setOnUnDoubleClickListener {
            MusicBottomSheet.showDialog(supportFragmentManager) { music ->
                musicSelected = music
            }
        }
        binding.option.setOnUnDoubleClickListener {
            // Choices 1, 2 and 3 replace this screen with another mode; any other value does
            // nothing.
            OptionBottomSheet.showDialog(supportFragmentManager, 0) {
                when (it) {
                    1 -> {
                        val i = Intent(this, TextActivity::class.java)
                        startActivity(i)
                        finish()
                    }

                    2 -> {
                        val i = Intent(this, EmotionActivity::class.java)
                        startActivity(i)
                        finish()
                    }

                    3 -> {
                        val i = Intent(this, ZodiacActivity::class.java)
                        startActivity(i)
                        finish()
                    }

                }
            }
        }
        binding.level.setOnUnDoubleClickListener {
            LevelBottomSheet.showDialog(
                supportFragmentManager,
                levelNumber
            ) {
                // The new period only applies to timers created afterwards, that is, the next
                // fall.
                levelNumber = it
            }
        }
        binding.adjustVideo.setOnUnDoubleClickListener {
            AdjustBottomSheet.showDialog(
                supportFragmentManager,
                currentFilter
            ) {
                // The chosen filter is kept so the sheet can be opened with it next time; the
                // camera gets a fresh instance from newInstance.
                currentFilter = it
                binding.camera.filter = currentFilter.newInstance()
            }
        }
        binding.cancelMusic.setOnUnDoubleClickListener {
            binding.constMain.invisible()
            binding.musicImageView.visible()
            musicSelected = null
        }
        binding.constMain.setOnUnDoubleClickListener {
            MusicBottomSheet.showDialog(
                supportFragmentManager
            ) {
                musicSelected = it
            }
        }
        binding.videoButton.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val i = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(i)
            } else {
                // A tap during a recording is ignored. Each snapshot goes to a new cache file with
                // a random UUID name and stops on its own after 15 × 1000 = 15000 ms.
                if (!binding.camera.isTakingVideo) {
                    binding.camera.takeVideoSnapshot(
                        File(
                            cacheDir,
                            "video_${UUID.randomUUID()}.mp4"
                        ), 15 * 1000
                    )
                }

            }


        }
        // The progress control doubles as a stop button, ending the recording early, which fires
        // onVideoRecordingEnd and then onVideoTaken.
        binding.progressMusic.setOnUnDoubleClickListener {
            if (binding.camera.isTakingVideo) {
                binding.camera.stopVideo()
            }
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        isBack = true
    }

    override fun onResume() {
        super.onResume()
        showBanner()
    }

    override fun onStop() {
        OptionBottomSheet.dismissDialog()
        AdjustBottomSheet.dismissDialog()
        LevelBottomSheet.dismissDialog()
        MusicBottomSheet.dismissDialog()
        super.onStop()
        binding.lProgress.visibility = View.GONE
    }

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


            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // After a back press, onBackPressed has already finished the activity, so the
                // result is dropped instead of opening another screen.
                if (isBack) return
                try {
                    // Music is merged only when the mic is off and a track is chosen. The success
                    // callback passes the merged uri, while the failure callback and any exception
                    // fall back to the raw file, so SaveVideoActivity is launched on every path.
                    if (!isAudioEnabled && musicSelected != null) {
                        Common.mergeVideoAndAudio(
                            this@MainActivity,
                            result.file.path,
                            musicSelected!!.resId, { uri ->
                                Common.videoRes = uri
                                val i = Intent(this@MainActivity, SaveVideoActivity::class.java)
                                launcher.launch(i)
                            },
                            {
                                Common.videoRes = result.file
                                val i = Intent(this@MainActivity, SaveVideoActivity::class.java)
                                launcher.launch(i)
                            })
                    } else {
                        Common.videoRes = result.file
                        val i = Intent(this@MainActivity, SaveVideoActivity::class.java)
                        launcher.launch(i)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Common.videoRes = result.file
                    val i = Intent(this@MainActivity, SaveVideoActivity::class.java)
                    launcher.launch(i)
                }
            }
        })
        // Returning false leaves touches on the camera unhandled by this listener.
        binding.camera.setOnTouchListener { _, _ -> false }
    }

    /**
     * Hides the controls, shows the falling views and the progress control, then starts the fall
     * and the music. check stays false until the first fall ends.
     */
    private fun startGame() {
        binding.constMain.visibility = View.GONE
        binding.musicImageView.invisible()
        binding.guessImage01.invisible()
        binding.guessImage02.invisible()
        binding.guessImage03.invisible()
        binding.response.invisible()
        binding.switchCamera.invisible()
        binding.micImageView.invisible()
        binding.option.invisible()
        binding.level.invisible()
        binding.overLayout.invisible()
        binding.back.invisible()
        binding.adjustVideo.invisible()
        binding.videoButton.invisible()
        binding.imgDown.invisible()
        binding.txtRecord.invisible()

        binding.progressMusic.visible()
        binding.playMusic.visible()
        binding.fallImage01.visible()
        binding.fallImage02.visible()
        binding.fallImage03.visible()

        check = false
        binding.progressMusic.startAnimation()
        startAnimation()
        startMusic()
    }

    private fun endGame() {
        // The progress overlay stays visible until launcher's callback or onStop hides it.
        binding.lProgress.visibility = View.VISIBLE
        stopAnimation()
        stopMusic()
        // This runs after stopAnimation because cancelling a running animator still fires
        // onAnimationEnd, which sets check to true; clearing it here leaves guessing off after the
        // recording.
        check = false
        if (musicSelected != null) {
            binding.constMain.visibility = View.VISIBLE
        } else {
            binding.musicImageView.visible()
        }
        binding.switchCamera.visible()
        binding.micImageView.visible()
        binding.option.visible()
        binding.level.visible()
        binding.overLayout.visible()
        binding.back.visible()
        binding.adjustVideo.visible()
        binding.videoButton.visible()
        binding.imgDown.visible()
        binding.txtRecord.visible()

        binding.progressMusic.invisible()
        binding.playMusic.invisible()

    }

    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null
    private var animatorUpSet: AnimatorSet? = null
    private var initialY1: Float = 0f
    private var initialY2: Float = 0f
    private var initialY3: Float = 0f

    /**
     * Restarts a round: the strings are cleared first so the new falls build a fresh question.
     */
    private fun startAnimation() {
        answer = ""
        question = ""
        binding.fallImage01.visible()
        binding.fallImage02.visible()
        binding.fallImage03.visible()
        // Chuyển đổi từ dp sang pixel
        val targetHeightInDp = 305.5f
        val targetHeightInPixels =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                targetHeightInDp,
                resources.displayMetrics
            )

        // The new animators replace the old references, so stopAnimation only cancels the latest
        // round.
        animator1 = setupAnimator(binding.fallImage01, targetHeightInPixels)
        animator2 = setupAnimator(binding.fallImage02, targetHeightInPixels)
        animator3 = setupAnimator(binding.fallImage03, targetHeightInPixels)
    }

    /**
     * The view starts one view-height above its layout position and falls to endY in 3000 ms.
     * Meanwhile a timer writes a random digit into it every levelNumber ms.
     */
    private fun setupAnimator(textView: TextView, endY: Float): ObjectAnimator {
        val startY = -textView.height.toFloat()
        val animator = ObjectAnimator
            .ofFloat(textView, "translationY", startY, endY)
            .apply {
                duration = 3000
                start()
            }

        var currentImageRes = 0
        val timer = Timer()
        val updateImageTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // This runs on the UI thread so the text view is changed only there;
                    // currentImageRes keeps the digit last shown.
                    currentImageRes = (0..9).random()
                    textView.text = currentImageRes.toString()
                }
            }
        }
        // With the default 100 ms period the digit changes about 29 times before the shuffle stops
        // at 2900 ms.
        timer.scheduleAtFixedRate(updateImageTask, 0, levelNumber)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // When the fall ends, the digit that is frozen on screen is added to question, and
                // guessing is enabled.
                question += currentImageRes.toString()
                check = true
                super.onAnimationEnd(animation)
            }
        })
        // Stops the digit shuffling shortly before the fall ends
        val timer2 = Timer()
        val stopAnimationTask = object : TimerTask() {
            override fun run() {
                updateImageTask.cancel()
                timer.cancel()
                timer2.cancel()
            }
        }
        // 2900 ms is 100 ms before the 3000 ms fall ends, so the digit has stopped changing when
        // onAnimationEnd reads it. The task also cancels its own timer.
        timer2.schedule(stopAnimationTask, 2900)
        return animator
    }

    /**
     * Lifts all three views by 72 dp (about 144 px at density 2.0) from wherever they rest,
     * together over 1000 ms. The set is kept so stopAnimationUp can cancel it.
     */
    private fun startAnimationUp() {
        val targetHeightInDp = -72f
        val targetHeightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            targetHeightInDp,
            resources.displayMetrics
        )
        val animatorUp1 =
            ObjectAnimator.ofFloat(
                binding.fallImage01,
                "translationY",
                binding.fallImage01.translationY,
                binding.fallImage01.translationY + targetHeightInPixels
            ).apply {
                duration = 1000
            }

        val animatorUp2 =
            ObjectAnimator.ofFloat(
                binding.fallImage02,
                "translationY",
                binding.fallImage02.translationY,
                binding.fallImage02.translationY + targetHeightInPixels
            ).apply {
                duration = 1000
            }

        val animatorUp3 =
            ObjectAnimator.ofFloat(
                binding.fallImage03,
                "translationY",
                binding.fallImage03.translationY,
                binding.fallImage03.translationY + targetHeightInPixels
            ).apply {
                duration = 1000
            }


        val animators = listOf(
            animatorUp1,
            animatorUp2,
            animatorUp3,
        )
        animatorUpSet = AnimatorSet().apply {
            playTogether(animators)
            start()
        }


    }

    /**
     * Cancels the lift and animates each view from its current offset back to the position saved
     * in initView, over 1000 ms.
     */
    private fun stopAnimationUp() {
        animatorUpSet?.cancel()
        val animatorBack1 =
            ObjectAnimator.ofFloat(
                binding.fallImage01,
                "translationY",
                binding.fallImage01.translationY,
                initialY1
            ).apply {
                duration = 1000
            }

        val animatorBack2 =
            ObjectAnimator.ofFloat(
                binding.fallImage02,
                "translationY",
                binding.fallImage02.translationY,
                initialY2
            ).apply {
                duration = 1000
            }

        val animatorBack3 =
            ObjectAnimator.ofFloat(
                binding.fallImage03,
                "translationY",
                binding.fallImage03.translationY,
                initialY3
            ).apply {
                duration = 1000
            }

        AnimatorSet().apply {
            playTogether(animatorBack1, animatorBack2, animatorBack3)
            start()
        }
    }


    /**
     * Only the fall animators are cancelled; the shuffle timers still stop through their own 2900
     * ms task.
     */
    private fun stopAnimation() {
        animator1?.cancel()
        animator2?.cancel()
        animator3?.cancel()
    }

    private fun startMusic() {

        if (musicSelected == null) return


        // Any earlier player is stopped and released before a new one is created, so two tracks
        // never play at once.
        mediaPlayer?.stop()
        mediaPlayer?.release()

        mediaPlayer = MediaPlayer.create(this, musicSelected!!.resId)
        mediaPlayer?.start()
    }

    /**
     * Clearing the reference lets a later stopMusic or startMusic skip the released player.
     */
    private fun stopMusic() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun showBanner() {
        // The banner is loaded only when the remote config value is exactly 1.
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
     * When the back interstitial is enabled, a cover view is shown and navAction runs from the ad
     * callback, which also records lastInterShown. Otherwise navAction runs at once.
     */
    private fun showInter(navAction: () -> Unit) {
        if (AdsManager.isShowInterBackCreate) {
            binding.vShowInterAds.visibility = View.VISIBLE
            AdmobLib.showInterstitial(this, AdsManager.interBackCreate) {
                navAction.invoke()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction.invoke()
        }
    }
}
