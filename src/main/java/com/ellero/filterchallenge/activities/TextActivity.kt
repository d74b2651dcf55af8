/*
 * Runs a camera recording screen with a letter-guessing game drawn over it. The camera's
 * recording-start and recording-end callbacks call startGame and endGame. startGame drops three
 * letter views, each cycling through random letters, and appends the digit each one lands on to
 * question. After a letter lands, check is set and dispatchTouchEvent lets taps on the ten-letter
 * grid fill three guess slots in order, appending each tapped index to answer. The third guess
 * shows a response chosen by comparing answer with question. The finished video, merged with the
 * chosen music when the mic is off, goes into Common.videoRes and SaveVideoActivity opens.
 */
package com.ellero.filterchallenge.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.ellero.filterchallenge.R
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivityTextBinding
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

class TextActivity : BaseActivity<ActivityTextBinding>(ActivityTextBinding::inflate) {
    private var musicSelected: MusicModel? = null
    /**
     * Gates dispatchTouchEvent: while false, grid taps are not read as guesses. onAnimationEnd in
     * setupAnimator sets it true, and startGame, endGame and the try-again tap reset it.
     */
    var check = false
    /**
     * Layout translationY of each falling letter, read in initView before any animation runs;
     * stopAnimationUp animates the letters back to these values.
     */
    private var initialY1 = 0f
    private var initialY2 = 0f
    private var initialY3 = 0f

    /**
     * Set on back press so onVideoTaken skips opening the save screen for a recording that ends
     * while leaving.
     */
    private var isBack = false

    /**
     * One player at a time: startMusic releases the old one before creating a new one, and
     * stopMusic nulls it after release.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Runs when SaveVideoActivity returns and hides the leftover game overlay, including the
     * loading view endGame showed.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.apply {
            fallImage01.invisible()
            fallImage02.invisible()
            fallImage03.invisible()
            guessImage01.invisible()
            guessImage02.invisible()
            guessImage03.invisible()
            response.invisible()
            lProgress.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMusicSelected(value: MusicModel?) {
        // Holding the model here lets endGame choose between the music chip and the music button,
        // and lets startMusic and onVideoTaken find the resource.
        musicSelected = value
        if (value != null) {
            binding.constMain.visibility = View.VISIBLE
            binding.musicImageView.visibility = View.INVISIBLE
            binding.nameMusic.text = value.name
        } else {
            binding.constMain.visibility = View.INVISIBLE
            binding.musicImageView.visibility = View.VISIBLE
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private var isAudioEnabled = true

    @SuppressLint("SetTextI18n")
    private fun setAudioEnabled(value: Boolean) {
        // The flag also decides in onVideoTaken whether the chosen music is merged into the video,
        // which happens only with the mic off.
        isAudioEnabled = value
        if (value) {
            binding.micImageView.setImageResource(R.drawable.ic_mic_on)
            binding.camera.audio = Audio.ON
        } else {
            binding.micImageView.setImageResource(R.drawable.ic_mic_off)
            binding.camera.audio = Audio.OFF
        }
    }

    var currentFilter = Filters.NONE

    override fun initData() {
        showBanner()
    }

    override fun initView() {
        // The camera must be wired up first, because its listener is what starts and ends the
        // game.
        initCameraView()
        initialY1 = binding.fallImage01.translationY
        initialY2 = binding.fallImage02.translationY
        initialY3 = binding.fallImage03.translationY
        binding.nameMusic.isSelected = true
    }

    override fun initActionView() {
        binding.back.setOnUnDoubleClickListener {
            // The navigation runs only after the interstitial callback when an ad is due;
            // otherwise it runs at once.
            showInter {
                finish()
            }
        }

        binding.switchCamera.setOnUnDoubleClickListener {
            // Without the video permission the tap opens PermissionActivity instead of flipping
            // the camera.
            if (!Common.checkPermissionTakeVideo(this)) {
                val permissionActivity = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(permissionActivity)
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
            OptionBottomSheet.showDialog(supportFragmentManager, 1) {
                // Choices 0, 2 and 3 start an activity and yield Unit, so the let below finishes
                // this screen; any other choice yields null and the screen stays.
                when (it) {
                    0 -> startActivity(Intent(this, MainActivity::class.java))
                    2 -> startActivity(Intent(this, EmotionActivity::class.java))
                    3 -> startActivity(Intent(this, ZodiacActivity::class.java))
                    else -> null
                }?.let {
                    finish()
                }
            }
        }

        binding.level.setOnUnDoubleClickListener {
            // The chosen level becomes the timer period in ms for the letter cycling, so a smaller
            // value makes letters change faster.
            LevelBottomSheet.showDialog(supportFragmentManager, levelNumber) {
                levelNumber = it
            }
        }


        binding.adjustVideo.setOnUnDoubleClickListener {
            AdjustBottomSheet.showDialog(supportFragmentManager, currentFilter) {
                currentFilter = it
                // A new filter instance is built from the chosen Filters entry each time the user
                // picks one.
                binding.camera.filter = currentFilter.newInstance()
            }
        }

        binding.cancelMusic.setOnUnDoubleClickListener {
            binding.constMain.invisible()
            binding.musicImageView.visible()
            setMusicSelected(null)
        }

        binding.constMain.setOnUnDoubleClickListener {
            MusicBottomSheet.showDialog(supportFragmentManager) {
                setMusicSelected(it)
            }
        }

        binding.videoButton.setOnUnDoubleClickListener {
            if (!Common.checkPermissionTakeVideo(this)) {
                val permissionActivity = Intent(this, PermissionActivity::class.java)
                permissionLauncher.launch(permissionActivity)
            } else if (!binding.camera.isTakingVideo) {
                val name = UUID.randomUUID()
                // A random UUID gives every recording its own cache file, so earlier takes are not
                // overwritten.
                val file = File(this.cacheDir, "video_$name.mp4")
                // The snapshot stops on its own after 15 * 1000 = 15000 ms, about 15 seconds, if
                // the user does not stop it.
                binding.camera.takeVideoSnapshot(file, 15 * 1000)
            }
        }

        // During recording the music progress view is the stop control. Stopping fires
        // onVideoRecordingEnd and then onVideoTaken.
        binding.progressMusic.setOnUnDoubleClickListener {
            if (binding.camera.isTakingVideo) {
                binding.camera.stopVideo()
            }
        }
    }


    override fun onBackPressed() {
        // isBack is set after super, and onVideoTaken checks it before opening the save screen.
        super.onBackPressed()
        isBack = true
    }

    override fun onResume() {
        super.onResume()

        showBanner()
    }

    override fun onStop() {
        // The bottom sheets are dismissed before super.onStop so none is left attached while the
        // activity is stopped.
        OptionBottomSheet.dismissDialog()
        AdjustBottomSheet.dismissDialog()
        LevelBottomSheet.dismissDialog()
        MusicBottomSheet.dismissDialog()
        super.onStop()
        binding.lProgress.visibility = View.GONE
    }

    override fun onDestroy() {
        // The camera is released first, then the falling animations and the media player are
        // stopped.
        binding.camera.destroy()

        super.onDestroy()

        stopAnimation()

        stopMusic()
    }

    /**
     * Hooking the activity-level dispatch sees every touch before child views, so grid taps are
     * caught whatever view lies on top. Returning true consumes the touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val listImages = listOf(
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
        // Index i here matches the letter setupAnimator shows for selectedItem i, with 0 as R. A
        // matching tap therefore appends the same digit to answer that the landed letter appended
        // to question.
        val listString = listOf("R", "A", "B", "C", "D", "E", "F", "G", "H", "K")

        val listGuess = listOf(
            Pair(binding.guessImage01, binding.guessImage01),
            Pair(binding.guessImage02, binding.guessImage02),
            Pair(binding.guessImage03, binding.guessImage03)
        )

        if (check) {
            // Only the first slot still invisible can take a hit. Slots already filled are
            // skipped, so guesses fill in order 01, 02, 03.
            for ((view, guessImage) in listGuess) {
                if (view.visibility != View.INVISIBLE) {
                    continue
                }
                if (checkAndSetGuessImage(event, guessImage, listImages, listString)) {
                    // The third slot ends the round: the response GIF is picked by whether the
                    // three tapped digits equal the three landed digits, and the letters slide up.
                    // The loop breaks instead of returning, so the try-again check below still
                    // runs for this touch.
                    if (guessImage == binding.guessImage03) {
                        binding.response.visibility = View.VISIBLE
                        Glide.with(this)
                            .load(Common.getRandomAnim(answer == question))
                            .into(binding.response)
                        startAnimationUp()
                        break
                    }
                    return true
                }
            }
            // The try-again button is read only on ACTION_DOWN. It clears the slots and response,
            // drops new letters (startAnimation also empties answer and question) and disables
            // guessing until they land.
            if (checkTouchInsideView(event, binding.txtTry) && event.action == MotionEvent.ACTION_DOWN) {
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

        return super.dispatchTouchEvent(event)
    }

    private fun initCameraView() {
        binding.camera.setLifecycleOwner(this)
        // Device orientation is ignored, so recordings follow the screen layout instead of how the
        // phone is held.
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
                if (isBack) return
                try {
                    // Music is merged only when the mic is off; with the mic on, the raw file is
                    // used as recorded.
                    if (!isAudioEnabled && musicSelected != null) {
                        Common.mergeVideoAndAudio(
                            this@TextActivity,
                            result.file.path,
                            musicSelected!!.resId,
                            {
                                // Success callback: the merged file becomes the result.
                                Common.videoRes = it
                                val nextScreen =
                                    Intent(this@TextActivity, SaveVideoActivity::class.java)
                                launcher.launch(nextScreen)
                            },
                            {
                                // Failure callback: the raw recording is used, so the save screen
                                // still opens.
                                Common.videoRes = result.file
                                val nextScreen =
                                    Intent(this@TextActivity, SaveVideoActivity::class.java)
                                launcher.launch(nextScreen)
                            }
                        )
                    } else {
                        Common.videoRes = result.file
                        val nextScreen = Intent(this@TextActivity, SaveVideoActivity::class.java)
                        launcher.launch(nextScreen)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Common.videoRes = result.file
                    val nextScreen = Intent(this@TextActivity, SaveVideoActivity::class.java)
                    launcher.launch(nextScreen)
                }
            }
        })
        // Returning false lets the camera view keep its own touch handling.
        binding.camera.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startGame() {
        // Every control that could start a new action is hidden during recording. Only the stop
        // control (progressMusic), playMusic and the falling letters stay visible.
        binding.constMain.visibility = View.GONE
        binding.guessImage01.invisible()
        binding.guessImage02.invisible()
        binding.guessImage03.invisible()
        binding.response.invisible()
        binding.switchCamera.invisible()
        binding.musicImageView.invisible()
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

        // Guessing stays off until the first letter lands and its onAnimationEnd sets check.
        check = false

        binding.progressMusic.startAnimation()
        startAnimation()
        startMusic()
    }

    private fun endGame() {
        // The loading view stays up until onVideoTaken opens SaveVideoActivity and the launcher
        // callback hides it, or until onStop.
        binding.lProgress.visibility = View.VISIBLE
        stopAnimation()
        stopMusic()
        // check is reset after stopAnimation because cancelling a running ObjectAnimator still
        // calls its onAnimationEnd listener, which would set check back to true.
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

    private fun checkAndSetGuessImage(
        event: MotionEvent,
        guessImage: TextView,
        listImages: List<ImageView>,
        listString: List<String>
    ): Boolean {
        // Only ACTION_DOWN counts, so a single tap with its MOVE and UP events adds just one
        // guess.
        if (event.action == MotionEvent.ACTION_DOWN) {
            for (index in listImages.indices) {
                val imageView = listImages[index]
                if (checkTouchInsideView(event, imageView)) {
                    guessImage.visibility = View.VISIBLE
                    guessImage.text = listString[index]
                    // answer grows by the grid index as a digit; after three taps on B, R and K it
                    // reads "209".
                    answer += index
                    return true
                }
            }
        }
        return false
    }

    /**
     * answer and question are digit strings compared whole for the result, one digit per letter,
     * built in the order guesses are tapped and letters land.
     */
    private var answer: String = ""
    var question: String = ""

    /**
     * The view's on-screen position is compared with rawX/rawY, both in screen pixels, and the
     * edges count as inside. A 50x40 view at (100, 200) takes a touch at (150, 240).
     */
    private fun checkTouchInsideView(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        val viewWidth = view.width
        val viewHeight = view.height

        val touchX = event.rawX
        val touchY = event.rawY

        return touchX >= viewX && touchX <= viewX + viewWidth && touchY >= viewY && touchY <= viewY + viewHeight
    }

    private fun startAnimation() {
        // Both strings are cleared so the next round's three landed digits and three guesses start
        // fresh.
        answer = ""
        question = ""
        binding.fallImage01.visible()
        binding.fallImage02.visible()
        binding.fallImage03.visible()
        // Dịch xuống dưới 305.5dp
        val translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            305.5f,
            resources.displayMetrics
        )

        // The three animators are stored so stopAnimation can cancel them when recording ends or
        // the activity is destroyed.
        animator1 = setupAnimator(binding.fallImage01, translationY)
        animator2 = setupAnimator(binding.fallImage02, translationY)
        animator3 = setupAnimator(binding.fallImage03, translationY)
    }

    /**
     * Period in ms between random letter changes while a letter falls; the default of 100 gives
     * about 29 changes before the 2900 ms stop timer.
     */
    private var levelNumber = 100L

    /**
     * The letter falls from one view-height above its spot down to targetHeightInPixels, which the
     * caller converted from dp.
     */
    private fun setupAnimator(textView: TextView, targetHeightInPixels: Float): ObjectAnimator {
        // Dịch hình ảnh từ trên xuống dưới 305.5dp trong 3 giây
        val animator = ObjectAnimator.ofFloat(
            textView,
            "translationY",
            -textView.height.toFloat(), // Bắt đầu từ trên cùng
            targetHeightInPixels // Di chuyển xuống dưới 305.5dp
        )
        // The letters land at 3000 ms, matching the 2900 ms stop timer below.
        animator.duration = 3000 // Di chuyển trong 3 giây
        animator.start()

        // Chọn ngẫu nhiên một chữ cái trong danh sách mỗi levelNumber ms
        var selectedItem = 0
        // Each falling letter gets its own Timer. The TimerTask runs off the main thread, so the
        // text is set inside runOnUiThread.
        val timer = Timer()
        val updateImageTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // selectedItem is captured by both the timer task and the end listener; the
                    // last value set is the digit that lands.
                    selectedItem = (0..9).random()
                    textView.text = when (selectedItem) {
                        1 -> "A"
                        2 -> "B"
                        3 -> "C"
                        4 -> "D"
                        5 -> "E"
                        6 -> "F"
                        7 -> "G"
                        8 -> "H"
                        9 -> "K"
                        else -> "R"
                    }
                }
            }
        }
        // A zero delay shows a random letter at once, instead of the layout's text, as the fall
        // begins.
        timer.scheduleAtFixedRate(updateImageTask, 0, levelNumber)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Each of the three animators appends one digit here, so after a round question
                // holds three digits, e.g. "209" for B, R, K.
                question += selectedItem
                check = true
                super.onAnimationEnd(animation)
            }
        })

        // Dừng cập nhật hình ảnh ngay trước khi animation kết thúc
        val stopTimer = Timer()
        // Cancelling about 100 ms before the fall ends lets the last letter settle so it is
        // readable on landing. stopTimer cancels itself, so neither timer thread is left running.
        stopTimer.schedule(object : TimerTask() {
            override fun run() {
                updateImageTask.cancel()
                timer.cancel()
                stopTimer.cancel()
            }
        }, 2900) // 3 giây - 100ms

        return animator
    }

    private fun startAnimationUp() {
        // Dịch lên trên 72dp
        val translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            -72f,
            resources.displayMetrics
        )

        // The rise is relative to where each letter ended, 72 dp higher. At density 2.0 that is
        // 144 px up from the landing spot.
        val animator1 = ObjectAnimator.ofFloat(
            binding.fallImage01,
            "translationY",
            binding.fallImage01.translationY,
            binding.fallImage01.translationY + translationY
        )
        animator1.duration = 1000

        val animator2 = ObjectAnimator.ofFloat(
            binding.fallImage02,
            "translationY",
            binding.fallImage02.translationY,
            binding.fallImage02.translationY + translationY
        )
        animator2.duration = 1000

        val animator3 = ObjectAnimator.ofFloat(
            binding.fallImage03,
            "translationY",
            binding.fallImage03.translationY,
            binding.fallImage03.translationY + translationY
        )
        animator3.duration = 1000

        // Tạo AnimatorSet và thêm các ObjectAnimator
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2, animator3)
        animatorSet.start()

        // Kept so stopAnimationUp can cancel a rise still in progress before sending the letters
        // back.
        animatorUpSet = animatorSet
    }

    private var animatorUpSet: AnimatorSet? = null

    private fun stopAnimationUp() {
        // The rise is cancelled first so the two animations do not fight over translationY. The
        // letters then return over 1000 ms to the offsets saved in initView.
        animatorUpSet?.cancel()
        val animator1 = ObjectAnimator.ofFloat(
            binding.fallImage01,
            "translationY",
            binding.fallImage01.translationY,
            initialY1
        )
        animator1.duration = 1000

        val animator2 = ObjectAnimator.ofFloat(
            binding.fallImage02,
            "translationY",
            binding.fallImage02.translationY,
            initialY2
        )
        animator2.duration = 1000

        val animator3 = ObjectAnimator.ofFloat(
            binding.fallImage03,
            "translationY",
            binding.fallImage03.translationY,
            initialY3
        )
        animator3.duration = 1000

        // Tạo AnimatorSet và thêm các ObjectAnimator
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2, animator3)
        animatorSet.start()
    }

    private fun stopAnimation() {
        // Safe calls cover the case where no round has started, such as onDestroy without any
        // recording.
        animator1?.cancel()
        animator2?.cancel()
        animator3?.cancel()
    }

    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    private var animator3: ObjectAnimator? = null


    private fun startMusic() {
        if (musicSelected == null) return
        // Any earlier player is stopped and released first so two tracks never play together or
        // leak.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // MediaPlayer.create returns null when the resource cannot be prepared, which the safe
        // calls below allow for.
        mediaPlayer = MediaPlayer.create(this, musicSelected!!.resId)
        mediaPlayer?.start()
    }

    private fun stopMusic() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Nulling the field prevents a later stop or release on a player already released.
        mediaPlayer = null
    }

    private fun showBanner() {
        // The banner is shown only when the remote config value is exactly 1; otherwise the banner
        // views stay as laid out.
        if (RemoteConfig.remoteBannerCollapsibleCreate == 1L) {
            binding.frBanner.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            AdmobLib.loadAndShowBannerCollapsible(
                this,
                AdsManager.BANNER_COLLAPSIBLE_CREATE,
                binding.frBanner,
                binding.viewLine,
            )
        }
    }

    private fun showInter(navAction: () -> Unit) {
        if (AdsManager.isShowInterBackCreate) {
            // vShowInterAds becomes visible before the interstitial is requested. lastInterShown
            // is recorded only after the ad callback runs the navigation.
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
