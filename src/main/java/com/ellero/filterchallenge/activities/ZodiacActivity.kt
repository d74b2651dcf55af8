/*
 * Runs a memory game on screen while the camera records a video snapshot. Starting a recording
 * calls startGame, which hides the controls, drops three images that cycle through random star
 * drawables, and plays the chosen track. Each finished fall adds its last star index to question
 * and sets check. dispatchTouchEvent then turns taps on the ten star views into digits of answer,
 * and the third tap compares answer with question and shows the result. When recording ends,
 * endGame restores the controls and onVideoTaken stores the file in Common.videoRes before opening
 * SaveVideoActivity through launcher; the launcher's return callback resets the guess UI.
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
import com.ellero.filterchallenge.databinding.ActivityZodiacBinding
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
import kotlin.random.Random

class ZodiacActivity : BaseActivity<ActivityZodiacBinding>(
    ActivityZodiacBinding::inflate
) {

    /**
     * Created by startMusic for the selected track and released by stopMusic; null whenever
     * nothing is playing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Gates guess handling in dispatchTouchEvent. The end of any falling animation sets it to
     * true, and startGame, endGame and the try-again tap set it back to false.
     */
    var check = false
    /**
     * Null means no track is chosen. It decides whether constMain or musicImageView is shown,
     * whether startMusic plays anything, and whether onVideoTaken merges audio.
     */
    private var musicSelected: MusicModel? = null
    /**
     * Set after a back press so that a late onVideoTaken returns early and does not open the save
     * screen.
     */
    private var isBack = false
    /**
     * Passed to AdjustBottomSheet so the sheet opens with the current pick.
     */
    private var currentFilter: Filters = Filters.NONE
    /**
     * Indices of the tapped stars, appended as digits. Tapping imageView4, then imageView0, then
     * imageView7 gives "407", which is compared with question.
     */
    private var answer = ""
    /**
     * The final star index of each fall, appended as a digit when that fall ends; startAnimation
     * clears it.
     */
    var question = ""
    /**
     * Period in milliseconds of the star-cycling timer in setupAnimator, set through
     * LevelBottomSheet. At 100 the image changes at 0, 100, … 2800 ms, which is about 29 changes
     * before the 2900 ms cutoff.
     */
    var levelNumber = 100L
    /**
     * Kept in step with the camera audio and the mic icon by setAudioEnabled. When it is false and
     * a track is chosen, onVideoTaken merges the track into the video.
     */
    private var isAudioEnabled = true

    /**
     * Kept so that stopAnimationUp can cancel the lift before moving the images back.
     */
    private var animatorUpSet: AnimatorSet? = null
    /**
     * The three falling animators, kept so that stopAnimation can cancel them.
     */
    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null

    /**
     * Resting translationY of each falling image, captured in initView before any animation moves
     * it; stopAnimationUp returns the images here.
     */
    private var initialY1 = 0f
    private var initialY2 = 0f
    private var initialY3 = 0f

    /**
     * Opens SaveVideoActivity. Whatever result comes back, the guess UI is reset: the markers
     * return to unselected and the guesses, falling images and response are hidden. The loading
     * indicator that endGame showed is also removed.
     */
    val launcher =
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
    /**
     * The result is ignored; after granting permission the user taps the control again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Stores the track and switches between the track chip (constMain, showing its name) and the
     * plain music button.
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
     * Keeps the flag, the mic icon and the camera's audio setting in step.
     */
    private fun setAudioEnabled(enabled: Boolean) {
        isAudioEnabled = enabled
        if (enabled) {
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

    /**
     * The resting positions are read here, before startAnimation first changes translationY.
     */
    override fun initView() {
        initCameraView()
        initialY1 = binding.fallImage1.translationY
        initialY2 = binding.fallImage2.translationY
        initialY3 = binding.fallImage3.translationY
        // A TextView must be selected for a marquee ellipsize to scroll.
        binding.nameMusic.isSelected = true
    }

    override fun initActionView() {
        // Shows an interstitial when allowed and finishes only after it, through showInter.
        binding.backZodiac.setOnUnDoubleClickListener {
            showInter{
                finish()
            }
        }

        // Without video permission it opens PermissionActivity instead of flipping the camera.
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
            // The callback index picks which screen to open. This screen then finishes so it does
            // not stay on the back stack.
            OptionBottomSheet.showDialog(supportFragmentManager, 3) {
                when (it) {
                    0 -> Intent(this, MainActivity::class.java).apply {
                        startActivity(this)
                        finish()
                    }

                    1 -> Intent(this, TextActivity::class.java).apply {
                        startActivity(this)
                        finish()
                    }

                    2 -> Intent(this, EmotionActivity::class.java).apply {
                        startActivity(this)
                        finish()
                    }
                }
            }
        }

        binding.level.setOnUnDoubleClickListener {
            // The sheet gets the current period; the new value takes effect at the next
            // setupAnimator call.
            LevelBottomSheet.showDialog(supportFragmentManager, levelNumber) {
                levelNumber = it
            }
        }

        binding.adjustVideo.setOnUnDoubleClickListener {
            // Each pick builds a fresh filter instance from the chosen Filters entry and applies
            // it to the camera.
            AdjustBottomSheet.showDialog(supportFragmentManager, currentFilter) {
                currentFilter = it
                binding.camera.filter = currentFilter.newInstance()
            }
        }

        // Clears the selection so recording uses no music and no merge happens.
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

        // Starts a snapshot recording into a uniquely named cache file, capped at 15000 ms. A tap
        // during recording is ignored. The recording start fires onVideoRecordingStart, which
        // calls startGame.
        binding.videoButton.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val intent = Intent(this, PermissionActivity::class.java)
                startActivity(intent)
            } else {
                if (!binding.camera.isTakingVideo) {
                    binding.camera.takeVideoSnapshot(
                        File(cacheDir, "video_${UUID.randomUUID()}.mp4"),
                        15000
                    )
                }
            }
        }

        // Stops recording early, which leads to onVideoRecordingEnd (endGame) and then
        // onVideoTaken.
        binding.progressMusic.setOnUnDoubleClickListener {
            if (binding.camera.isTakingVideo) {
                binding.camera.stopVideo()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // onVideoTaken checks this flag to skip opening the save screen.
        isBack = true
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested again on every resume.
        showBanner()
    }

    override fun onStop() {
        // Closes any open sheet so none outlives the stopped screen, then hides the loading
        // indicator.
        OptionBottomSheet.dismissDialog()
        AdjustBottomSheet.dismissDialog()
        LevelBottomSheet.dismissDialog()
        MusicBottomSheet.dismissDialog()
        super.onStop()
        binding.lProgress.visibility = View.GONE
    }

    override fun onDestroy() {
        // Releases the camera. It also cancels the falling animators and frees the media player.
        binding.camera.destroy()
        super.onDestroy()
        stopAnimation()
        stopMusic()
    }

    /**
     * Handles touches at the activity level, before any view sees them, so star taps are matched
     * by screen coordinates. listStart and listDraw are parallel: star view i uses drawable star
     * i.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val listStart = listOf(
            binding.imageView0,
            binding.imageView1,
            binding.imageView2,
            binding.imageView3,
            binding.imageView4,
            binding.imageView5,
            binding.imageView6,
            binding.imageView7,
            binding.imageView8,
            binding.imageView9
        )
        val listDraw: List<Int> = listOf(
            R.drawable.star0,
            R.drawable.star1,
            R.drawable.star2,
            R.drawable.star3,
            R.drawable.star4,
            R.drawable.star5,
            R.drawable.star6,
            R.drawable.star7,
            R.drawable.star8,
            R.drawable.star9,
        )

        // Each pair holds the same view twice. The first is used for the visibility test and the
        // second receives the image.
        val list = listOf(
            Pair(binding.guessImage1, binding.guessImage1),
            Pair(binding.guessImage2, binding.guessImage2),
            Pair(binding.guessImage3, binding.guessImage3)
        )
        // Guesses are taken only after a fall has ended. Because && short-circuits, only
        // still-invisible slots are tested, so the slots fill in order 1, 2, 3.
        if (check) {
            for (pair in list) {
                val guess = pair.first
                val guessImg = pair.second
                if (guess.visibility == View.INVISIBLE && checkAndSetGuessImage(
                        ev,
                        guessImg,
                        listStart,
                        listDraw
                    )
                ) {
                    // The first two guesses mark their own selector and consume the event so the
                    // views beneath do not get it.
                    if (guessImg != binding.guessImage3) {
                        if (guess == binding.guessImage1) {
                            binding.select1.setImageResource(R.drawable.select_emoji)
                            binding.select2.setImageResource(R.drawable.unselect_emoji)
                            binding.select3.setImageResource(R.drawable.unselect_emoji)
                        }
                        if (guess == binding.guessImage2) {
                            binding.select2.setImageResource(R.drawable.select_emoji)
                            binding.select1.setImageResource(R.drawable.unselect_emoji)
                            binding.select3.setImageResource(R.drawable.unselect_emoji)
                        }
                        if (guess == binding.guessImage3) {
                            binding.select3.setImageResource(R.drawable.select_emoji)
                            binding.select2.setImageResource(R.drawable.unselect_emoji)
                            binding.select1.setImageResource(R.drawable.unselect_emoji)
                        }

                        return true
                    } else {
                        // The third guess ends the round. For example, question "374" with answer
                        // "374" shows success markers; any other answer shows fail markers. A
                        // random Glide animation matching the outcome is loaded, and the images
                        // are lifted. The loop breaks, and the event still reaches the try-again
                        // check and super.
                        binding.response.visible()

                        if (answer == question) {
                            binding.select1.setImageResource(R.drawable.success_select_emoji)
                            binding.select2.setImageResource(R.drawable.success_select_emoji)
                            binding.select3.setImageResource(R.drawable.success_select_emoji)
                        } else {
                            binding.select1.setImageResource(R.drawable.fail_select_emoji)
                            binding.select2.setImageResource(R.drawable.fail_select_emoji)
                            binding.select3.setImageResource(R.drawable.fail_select_emoji)
                        }

                        Glide.with(this).load(
                            Common.getRandomAnim(
                                answer == question
                            )
                        )
                            .into(binding.response)
                        startAnimationUp()
                        break
                    }
                }
            }

            // A press on txtTry hides the guesses and starts new falls, which also clear answer
            // and question. After a wrong answer stopAnimationUp is called as well. Guessing stays
            // disabled until a fall ends.
            if (checkTouchInsideView(ev, binding.txtTry)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    binding.guessImage1.invisible()
                    binding.guessImage2.invisible()
                    binding.guessImage3.invisible()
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
        return super.dispatchTouchEvent(ev)
    }


    private fun initCameraView() {
        // Binds the camera to this activity's lifecycle so it opens and closes with the screen.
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

            // Skipped after a back press. When the mic is off and a track is chosen, the track is
            // merged into the video. If the merge fails or throws, the raw file is used instead.
            // Every path stores a file in Common.videoRes and opens SaveVideoActivity through
            // launcher.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                if (isBack) return
                try {
                    if (!isAudioEnabled && musicSelected != null) {
                        Common.mergeVideoAndAudio(
                            this@ZodiacActivity,
                            result.file.path,
                            musicSelected!!.resId,
                            {
                                Common.videoRes = it
                                val intent = Intent(this@ZodiacActivity, SaveVideoActivity::class.java)
                                launcher.launch(intent)
                            },
                            {
                                Common.videoRes = result.file
                                val intent = Intent(this@ZodiacActivity, SaveVideoActivity::class.java)
                                launcher.launch(intent)
                            }
                        )

                    } else {
                        Common.videoRes = result.file
                        val intent = Intent(this@ZodiacActivity, SaveVideoActivity::class.java)
                        launcher.launch(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Common.videoRes = result.file
                    val intent = Intent(this@ZodiacActivity, SaveVideoActivity::class.java)
                    launcher.launch(intent)
                }

            }
        })
        // Returns false so the camera view's own touch handling still runs.
        binding.camera.setOnTouchListener { _, _ ->
            false
        }
    }

    /**
     * Hides every control except the stop control (progressMusic) and shows the falling images. It
     * then starts the progress animation, the falls and the music.
     */
    private fun startGame() {

        binding.constMain.visibility = View.GONE
        binding.guessImage1.invisible()
        binding.guessImage2.invisible()
        binding.guessImage3.invisible()
        binding.response.invisible()

        binding.switchCamera.invisible()
        binding.musicImageView.invisible()
        binding.micImageView.invisible()
        binding.option.invisible()
        binding.level.invisible()
        binding.overLayout.invisible()
        binding.backZodiac.invisible()
        binding.adjustVideo.invisible()
        binding.videoButton.invisible()

        binding.imgDown.invisible()
        binding.txtRecord.invisible()
        binding.progressMusic.visible()
        binding.playMusic.visible()

        binding.fallImage1.visible()
        binding.fallImage2.visible()
        binding.fallImage3.visible()

        check = false
        binding.progressMusic.startAnimation()
        startAnimation()
        startMusic()
    }

    /**
     * Shows a loading indicator that stays until launcher's result or onStop hides it.
     * stopAnimation cancels the falls, which fires onAnimationEnd and sets check, so check is
     * cleared after it. Then either the track chip or the music button returns.
     */
    private fun endGame() {
        binding.lProgress.visibility = View.VISIBLE
        stopAnimation()
        stopMusic()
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
        binding.backZodiac.visible()
        binding.adjustVideo.visible()
        binding.videoButton.visible()

        binding.imgDown.visible()
        binding.txtRecord.visible()
        binding.progressMusic.invisible()
        binding.playMusic.invisible()
    }


    /**
     * Acts only on ACTION_DOWN. The first star view hit, in list order, sets its drawable on the
     * guess slot and appends its index. For example, hitting imageView6 shows star6 and turns
     * answer "2" into "26". Moves and lifts return false.
     */
    private fun checkAndSetGuessImage(
        event: MotionEvent,
        guessImage: ImageView,
        images: List<ImageView>,
        res: List<Int>
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            for ((index, image) in images.withIndex()) {
                if (checkTouchInsideView(event, image)) {
                    guessImage.visibility = View.VISIBLE
                    guessImage.setImageResource(res[index])
                    answer += index
                    return true
                }
            }
        }
        return false
    }

    /**
     * rawX and rawY are screen coordinates, matching getLocationOnScreen. Both edges count as
     * inside: a view at (100, 200) sized 50×40 accepts x from 100 to 150 and y from 200 to 240.
     */
    private fun checkTouchInsideView(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]
        val width = view.width
        val height = view.height
        val eventX = event.rawX
        val eventY = event.rawY
        return eventX >= viewX && eventX <= viewX + width &&
                eventY >= viewY && eventY <= viewY + height
    }

    /**
     * Clears both strings, then starts one fall per image to 165 dp; at density 3 that is 495 px.
     */
    private fun startAnimation() {
        answer = ""
        question = ""
        binding.fallImage1.visible()
        binding.fallImage2.visible()
        binding.fallImage3.visible()
        val height = 165f
        val dpToPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height,
            resources.displayMetrics
        )

        animator1 = setupAnimator(binding.fallImage1, dpToPixels)
        animator2 = setupAnimator(binding.fallImage2, dpToPixels)
        animator3 = setupAnimator(binding.fallImage3, dpToPixels)
    }

    /**
     * The image falls from one view-height above its place down to targetHeightInPixels over
     * 3000 ms.
     */
    private fun setupAnimator(
        imageView: ImageView,
        targetHeightInPixels: Float
    ): ObjectAnimator {
        // Starting at minus the view's own height places the image one height above its resting
        // spot.
        val animator = ObjectAnimator.ofFloat(
            imageView,
            "translationY",
            -imageView.height.toFloat(),
            targetHeightInPixels
        )
        animator.duration = 3000 // 3 seconds

        // Start animation
        animator.start()

        // The last random star shown. When the fall ends, this value becomes the digit appended to
        // question. The range 0 to 9 matches the drawables star0 to star9, which are looked up by
        // name.
        var selectedStar = 0

        val timer = Timer()
        val updateImageTask = object : TimerTask() {
            override fun run() {
                // The image is changed on the UI thread, and selectedStar is written there too.
                // onAnimationEnd reads it on that same thread.
                runOnUiThread {
                    selectedStar = Random.nextInt(0, 10)
                    imageView.setImageResource(
                        resources.getIdentifier(
                            "star$selectedStar",
                            "drawable",
                            packageName
                        )
                    )
                }
            }
        }

        // Schedule image updates every levelNumber milliseconds
        timer.scheduleAtFixedRate(updateImageTask, 0, levelNumber)

        // Adds one digit per finished fall, in the order the falls end, and enables guessing.
        // Cancelling the animator also triggers this callback.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                question += selectedStar
                check = true
                super.onAnimationEnd(animation)
            }
        })

        // Cancel image updates after 2.9 seconds
        val stopTimer = Timer()
        // Stops cycling at 2900 ms, 100 ms before the 3000 ms fall ends, so the star that lands
        // stays fixed. It cancels the task, the cycling timer and this timer itself.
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
     * Lifts all three images 105 dp from where they are, together, over one second. The set is
     * kept so stopAnimationUp can cancel it.
     */
    private fun startAnimationUp() {
        val height = -105f
        val dpToPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height,
            resources.displayMetrics
        )

        val animator1 = ObjectAnimator.ofFloat(
            binding.fallImage1,
            "translationY",
            binding.fallImage1.translationY,
            binding.fallImage1.translationY + dpToPixels
        ).apply {
            duration = 1000
        }

        val animator2 = ObjectAnimator.ofFloat(
            binding.fallImage2,
            "translationY",
            binding.fallImage2.translationY,
            binding.fallImage2.translationY + dpToPixels
        ).apply {
            duration = 1000
        }

        val animator3 = ObjectAnimator.ofFloat(
            binding.fallImage3,
            "translationY",
            binding.fallImage3.translationY,
            binding.fallImage3.translationY + dpToPixels
        ).apply {
            duration = 1000
        }

        val animators = listOf(animator1, animator2, animator3)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        animatorSet.start()
        animatorUpSet = animatorSet
    }

    private fun stopAnimationUp() {
        // Cancels the lift, then brings each image from its current position back to the resting Y
        // stored in initView.
        animatorUpSet?.cancel()
        val animator1 = ObjectAnimator.ofFloat(
            binding.fallImage1,
            "translationY",
            binding.fallImage1.translationY,
            initialY1
        ).apply {
            duration = 1000
        }

        val animator2 = ObjectAnimator.ofFloat(
            binding.fallImage2,
            "translationY",
            binding.fallImage2.translationY,
            initialY2
        ).apply {
            duration = 1000
        }

        val animator3 = ObjectAnimator.ofFloat(
            binding.fallImage3,
            "translationY",
            binding.fallImage3.translationY,
            initialY3
        ).apply {
            duration = 1000
        }

        val animators = listOf(animator1, animator2, animator3)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    /**
     * The animators are null before the first game, so safe calls are used.
     */
    private fun stopAnimation() {
        animator1?.cancel()
        animator2?.cancel()
        animator3?.cancel()
    }

    /**
     * With no track the game runs silently. Any earlier player is released before a new one is
     * created from the track's resource.
     */
    private fun startMusic() {
        if (musicSelected == null) return
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, musicSelected!!.resId)
        mediaPlayer?.start()
    }

    /**
     * Nulling the player makes the next startMusic create a fresh one.
     */
    private fun stopMusic() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
    /**
     * Only when the remote flag equals 1 are the container and divider shown and a collapsible
     * banner loaded into them.
     */
    private fun showBanner() {
        if (RemoteConfig.remoteBannerCollapsibleCreate == 1L) {
            binding.frBanner.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            AdmobLib.loadAndShowBannerCollapsible(this, AdsManager.BANNER_COLLAPSIBLE_CREATE, binding.frBanner, binding.viewLine)
        }
    }

    /**
     * When the flag is on, the overlay view is shown and an interstitial runs first. navAction
     * runs in the ad callback, which also records the time shown. Otherwise navAction runs at
     * once.
     */
    private fun showInter(navAction: () -> Unit) {
        if (AdsManager.isShowInterBackCreate) {
            binding.vShowInterAds.visibility = View.VISIBLE
            AdmobLib.showInterstitial(this, AdsManager.interBackCreate) {
                navAction()
                AdsManager.lastInterShown = System.currentTimeMillis()
            }
        } else {
            navAction()
        }
    }
}
