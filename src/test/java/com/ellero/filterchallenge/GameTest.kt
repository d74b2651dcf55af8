/*
 * Plays one game round on each of the four game screens under Robolectric, then checks that the
 * recorded clip reaches SaveVideoActivity through Common.videoRes. With the mic off, it checks
 * that the clip is first merged with the chosen music track. The camera's part is played by
 * calling the CameraListener objects the screen registered on its CameraView, reached through
 * reflection. Views are looked up by field name on the screen's binding, so start() must run
 * before v(), tap(), camera() or taken(). A round is judged only from what is drawn: falling
 * symbols are matched to keypad keys by text or by rendered pixels, and the result by the colour
 * balance of the response image.
 */
package com.ellero.filterchallenge

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ellero.filterchallenge.activities.*
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.bases.BaseBottomSheet
import com.ellero.filterchallenge.databinding.BottomSheetMusicBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Common
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/**
 * Native graphics mode makes drawables paint real pixels, which the bitmap comparisons in shown()
 * and greenish() depend on. The fixed screen size keeps view positions, and so the tap
 * coordinates, the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class GameTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by start(). Every helper that reads views or dispatches touches uses whichever screen
     * was started last.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Every test begins with AdsManager.lastInterShown at zero, whatever an earlier test left
        // there.
        AdsManager.lastInterShown = 0
    }

    /**
     * Reads the public field called name from the screen's view binding by reflection. The
     * activity must be a BaseActivity, an unknown name throws NoSuchFieldException, and a field
     * that is not a View fails the cast.
     */
    private fun v(name: String): View {
        val binding = (activity as BaseActivity<*>).binding
        return binding.javaClass.getField(name).get(binding) as View
    }

    /**
     * Clearing Common.videoRes means a later equality check can only pass on a clip delivered to
     * this screen. setup() takes the activity through create, start and resume before 100 ms of
     * pending work is run.
     */
    private fun start(cls: Class<out AppCompatActivity>) {
        Common.videoRes = null
        activity = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        idle(100)
    }

    /** Plays the camera's part: the callbacks reach the listener the screen registered. */
    private fun camera(call: CameraListener.() -> Unit) {
        // mListeners is a private field of CameraView. Every listener in it receives the same
        // call, in list order.
        val field = CameraView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(v("camera")) as List<CameraListener>).forEach(call)
    }

    /**
     * Builds a VideoResult by filling only the file field of its nested Stub and passing that Stub
     * to VideoResult's non-public constructor. The result is then delivered as onVideoTaken to
     * each registered listener.
     */
    private fun taken(file: File) = camera {
        val stub = Class.forName("com.otaliastudios.cameraview.VideoResult\$Stub")
        val s = stub.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.getField("file").set(s, file)
        onVideoTaken(VideoResult::class.java.getDeclaredConstructor(stub).apply { isAccessible = true }.newInstance(s))
    }

    /**
     * Sends only an ACTION_DOWN at the view's centre in screen coordinates, with no matching
     * ACTION_UP. With run = false the clock is not advanced, so the caller sees the state right
     * after the touch.
     */
    private fun tap(view: View, run: Boolean = true) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val t = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
            at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        if (run) idle()
    }

    /** The symbol a falling view shows, as the index of the keypad key showing the same. */
    private fun shown(fall: View, keys: List<ImageView>): Int =
        if (fall is TextView) (if (activity is TextActivity) "RABCDEFGHK" else "0123456789").indexOf(fall.text.toString())
        else keys.indexOfFirst { bitmap(it).sameAs(bitmap(fall as ImageView)) }

    /**
     * Draws a fresh copy of the drawable, made from its constant state, so the view's own drawable
     * keeps its bounds. Both sides of a comparison are drawn at the same 48×48 size, so sameAs
     * compares like with like. The !! throws for a drawable without a constant state.
     */
    private fun bitmap(v: ImageView) = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).also {
        v.drawable.constantState!!.newDrawable().apply { setBounds(0, 0, 48, 48) }.draw(Canvas(it))
    }

    /** Green (success*.png) or red (fail*.png): the sum of green minus red over the response image. */
    private fun greenish(): Boolean {
        val response = v("response") as ImageView
        // The response image may be set only after some delay, so step(5000) must report it
        // present before pixels are read.
        assertTrue(step(5000) { response.drawable != null })
        val b = bitmap(response)
        var sum = 0
        // Each of the 48×48 = 2304 pixels adds green minus red: a pure green pixel adds 255, a
        // pure red one subtracts 255, and a transparent one adds 0. The largest possible total,
        // 2304 × 255 = 587520, fits easily in an Int.
        for (x in 0 until 48) for (y in 0 until 48) b.getPixel(x, y).let { sum += Color.green(it) - Color.red(it) }
        return sum > 0
    }

    @Test
    fun gameRoundInEachScreen() {
        // One clip serves all four screens, since each screen only has to pass it on.
        val clip = makeClip("clip")
        // Each screen is paired with the binding field name of its back button. The screens whose
        // button is called "back" also number their falling and guess views with a 0 before the
        // index.
        for ((cls, back) in listOf(MainActivity::class.java to "back", TextActivity::class.java to "back",
                EmotionActivity::class.java to "backEmoji", ZodiacActivity::class.java to "backZodiac")) {
            // Permissions are denied first, so both the video button and the camera switch must
            // route to PermissionActivity.
            shadowOf(app).denyPermissions(CAMERA, RECORD_AUDIO)
            start(cls)
            // For example, MainActivity yields fallImage01..fallImage03, while EmotionActivity
            // yields fallImage1..fallImage3.
            val n = if (back == "back") "0" else ""
            val falls = (1..3).map { v("fallImage$n$it") }
            val guesses = (1..3).map { v("guessImage$n$it") }
            val keys = (0..9).map { v("imageView$it") as ImageView }
            // Every one of these controls must hide while recording and come back afterwards.
            val controls = listOf("videoButton", "switchCamera", "micImageView", "option", "level", "adjustVideo", back)
                .map { v(it) }
            v("videoButton").performClick()
            assertEquals(PermissionActivity::class.java.name, nextStarted(activity))
            // The 600 ms gap keeps the next click from being ignored as a double click, as noted
            // in ScreensTest.open.
            idle(600)
            v("switchCamera").performClick()
            assertEquals(PermissionActivity::class.java.name, nextStarted(activity))

            shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)
            idle(600)
            v("videoButton").performClick()
            // Once the permissions are held, the video button opens no other screen.
            assertEquals(null, nextStarted(activity))
            // During the rounds frames come only as step() moves the clock, in step with the shuffle timers.
            ShadowChoreographer.setPaused(true)
            camera { onVideoRecordingStart() }
            assertTrue(controls.all { it.visibility == View.INVISIBLE })
            assertTrue(falls.all { it.visibility == View.VISIBLE })
            // The 3500 ms lets the first fall play out before the falling views are read.
            step(3500)
            val symbols = falls.map { shown(it, keys) }
            // A symbol that matches no key gives -1. The message then lists all three symbols.
            assertTrue(symbols.toString(), symbols.all { it in 0..9 })
            for (i in 0..2) {
                // (symbol + 1) % 10 is never the shown key; for example, symbol 9 gives key 0. All
                // three guesses are therefore wrong, and the response must come out red.
                tap(keys[(symbols[i] + 1) % 10])
                // Each tap reveals one more guess marker in order; after the second tap the
                // expected list is [true, true, false].
                assertEquals(listOf(true, i >= 1, i >= 2), guesses.map { it.visibility == View.VISIBLE })
            }
            assertEquals(View.VISIBLE, v("response").visibility)
            assertFalse(cls.simpleName, greenish())

            // Try again: guesses clear, a new fall starts from the top, and taps count only after it ends.
            tap(v("txtTry"), false)
            assertTrue((guesses + v("response")).all { it.visibility == View.INVISIBLE })
            // A negative translationY means the fall restarted above its resting place.
            assertTrue(falls.all { it.translationY < 0 })
            // This tap lands while the new fall is still running, so no guess may appear.
            tap(keys[0], false)
            assertEquals(View.INVISIBLE, guesses[0].visibility)
            step(3500)
            assertTrue(falls.all { it.translationY > 0 })
            // Tapping the key that matches each shown symbol wins the round, which greenish() must
            // then report as green.
            falls.map { shown(it, keys) }.forEach { tap(keys[it]) }
            assertTrue(guesses.all { it.visibility == View.VISIBLE })
            assertTrue(cls.simpleName, greenish())
            // Frames run on their own again, so the later callbacks and the next screen are not
            // held by the paused choreographer.
            ShadowChoreographer.setPaused(false)

            camera { onVideoRecordingEnd() }
            assertTrue(controls.all { it.visibility == View.VISIBLE })
            // Ending the recording and delivering the clip must start SaveVideoActivity with that
            // same file.
            taken(clip)
            assertEquals(SaveVideoActivity::class.java.name, nextStarted(activity))
            assertEquals(clip, Common.videoRes)
        }
    }

    @Test
    fun chosenTrackIsMergedWhenTheMicIsOff() {
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO)
        start(MainActivity::class.java)
        v("musicImageView").performClick()
        idle()
        // The sheet is found by its tag and its binding is cast to the music sheet's binding type.
        val sheet = activity.supportFragmentManager.findFragmentByTag("MusicBottomSheet") as BaseBottomSheet<*>
        val music = sheet.binding as BottomSheetMusicBinding
        // Lets the list lay out so that the holder at position 0 exists; the !! on the next line
        // throws if it does not.
        idle(100)
        music.rcvMusics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        music.tickMusic.performClick()
        idle()
        // With the mic on the chosen track is not merged.
        val raw = makeClip("raw")
        taken(raw)
        assertEquals(raw, Common.videoRes)
        assertEquals(SaveVideoActivity::class.java.name, nextStarted(activity))
        // Cleared so that waitFor below can detect the next result.
        Common.videoRes = null
        // Turns the mic off, which makes the next clip go through the merge with the chosen track.
        v("micImageView").performClick()

        taken(raw)
        // Polls until the merge sets Common.videoRes. A result that never arrives means the merge
        // path was not taken or did not finish.
        waitFor { Common.videoRes != null }
        assertEquals(SaveVideoActivity::class.java.name, nextStarted(activity))
        val merged = Common.videoRes!!
        // Needs ffprobe on the host's PATH. It prints the codec type of each stream on its own
        // line, and the expected order is video, then audio.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
            merged.path).start().inputStream.bufferedReader().readText()
        assertEquals(listOf("video", "audio"), probe.lines().filter { it.isNotBlank() })
        // The track's temporary copy for ffmpeg is gone.
        assertEquals(listOf<String>(), app.cacheDir.list()!!.filter { it.startsWith("audio") && it.endsWith(".mp3") })

        // A clip ffmpeg can't read: the raw clip goes on.
        Common.videoRes = null
        // A text file given an .mp4 name, so it has no streams to merge.
        val broken = File(app.cacheDir, "broken.mp4").apply { writeText("not a video") }
        taken(broken)
        waitFor { Common.videoRes != null }
        assertEquals(SaveVideoActivity::class.java.name, nextStarted(activity))
        // When the merge fails, the unmerged file itself is what reaches SaveVideoActivity.
        assertEquals(broken, Common.videoRes)
    }
}
