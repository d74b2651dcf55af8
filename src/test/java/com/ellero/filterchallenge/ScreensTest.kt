/*
 * Exercises the game screens' side panels under Robolectric: the permission screen a game opens,
 * the music sheet with search, preview and choice, and the level, filter and mode sheets. It also
 * checks the mic toggle on each of the four games. open() waits 600 ms, clicks a control, runs
 * pending work and returns the sheet found under its tag. Every sheet check therefore goes through
 * the same click spacing. Before each test, every media source is reported to ShadowMediaPlayer as
 * playable, and AdsManager.lastInterShown is zeroed.
 */
package com.ellero.filterchallenge

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ellero.filterchallenge.activities.EmotionActivity
import com.ellero.filterchallenge.activities.MainActivity
import com.ellero.filterchallenge.activities.PermissionActivity
import com.ellero.filterchallenge.activities.TextActivity
import com.ellero.filterchallenge.activities.ZodiacActivity
import com.ellero.filterchallenge.adapters.MusicAdapter
import com.ellero.filterchallenge.dialogs.AdjustBottomSheet
import com.ellero.filterchallenge.dialogs.LevelBottomSheet
import com.ellero.filterchallenge.dialogs.MusicBottomSheet
import com.ellero.filterchallenge.dialogs.OptionBottomSheet
import com.ellero.filterchallenge.utils.AdsManager
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.filters.SepiaFilter
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AdsManager.lastInterShown = 0
        // The host's part: every track is a playable one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }


    /** Taps a game control and returns the bottom sheet it opened (600 ms apart: UnDoubleClick). */
    private inline fun <reified T : Fragment> open(main: AppCompatActivity, control: View, tag: String): T {
        // The reified T allows the cast. A missing tag gives null, which fails the cast to a
        // non-null T, and a sheet of another type throws ClassCastException.
        idle(600)
        control.performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun permissionScreenFromTheGame() {
        val main = start(MainActivity::class.java)
        main.binding.videoButton.performClick()
        // The intent is reused to build two PermissionActivity instances: one that grants and one
        // that skips.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val screen = start(PermissionActivity::class.java, intent)
        val b = screen.binding
        // Denied for good (no rationale due): the refused request opens app settings.
        b.switchRecord.performClick()
        answerPermissions(screen, false)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivityForResult.intent.action)
        for ((switch, permission) in listOf(b.switchCamera to android.Manifest.permission.CAMERA,
            b.switchRecord to android.Manifest.permission.RECORD_AUDIO)) {
            // Continue stays hidden until both switches have been granted.
            assertEquals(View.INVISIBLE, b.txtContinue.visibility)
            switch.performClick()
            // Each switch asks for its own permission alone.
            assertArrayEquals(arrayOf(permission), answerPermissions(screen, true))
            assertTrue(switch.isChecked)
            // A granted switch stays checked and is disabled, so it cannot be turned off again.
            assertFalse(switch.isEnabled)
        }
        assertEquals(View.VISIBLE, b.txtContinue.visibility)
        b.txtContinue.performClick()
        // Continue returns RESULT_OK to the game, while Skip below returns RESULT_CANCELED; both
        // close the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)

        val skipped = start(PermissionActivity::class.java, intent)
        skipped.binding.tvSkip.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(skipped).resultCode)
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun musicSearchPreviewChooseCancelAndBack() {
        val main = start(MainActivity::class.java)
        val b = main.binding
        val sheet = open<MusicBottomSheet>(main, b.musicImageView, MusicBottomSheet.TAG)
        val list = sheet.binding.rcvMusics
        val adapter = list.adapter as MusicAdapter
        // The unfiltered list holds 10 tracks.
        assertEquals(10, adapter.itemCount)
        sheet.binding.edtSearch.setText("hip")
        idle()
        // Searching "hip" keeps exactly the two names containing it, in list order.
        assertEquals(listOf("Hip Hop", "That Hip Hop"), adapter.currentList.map { it.name })

        // Position 1 of the filtered list is "That Hip Hop", the name checked on the game screen
        // later.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        // The preview player is a private field of the sheet, read by reflection.
        val player = MusicBottomSheet::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get(sheet) as MediaPlayer
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_done_option, shadowOf(sheet.binding.tickMusic.drawable).createdFromResId)

        sheet.binding.tickMusic.performClick()
        idle()
        // Confirming the choice leaves the preview player in ShadowMediaPlayer's END state,
        // reached by release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertEquals("That Hip Hop", b.nameMusic.text.toString())
        assertEquals(View.VISIBLE, b.constMain.visibility)
        // With a track chosen, its name bar shows and the music button hides; cancelling reverses
        // both.
        assertEquals(View.INVISIBLE, b.musicImageView.visibility)

        b.cancelMusic.performClick()
        assertEquals(View.INVISIBLE, b.constMain.visibility)
        assertEquals(View.VISIBLE, b.musicImageView.visibility)

        b.back.performClick()
        // Back closes the game only after pending delayed work has run, hence the 1.5 s idle.
        idle(1500)
        assertTrue(main.isFinishing)
    }

    @Test
    fun levelFilterMicAndModeSwitchInEachGame() {
        // Each game with its own mode in the option sheet and the mode the test switches to.
        val games = listOf(
            Triple(MainActivity::class.java, R.id.lockCode, R.id.lockText to TextActivity::class.java),
            Triple(TextActivity::class.java, R.id.lockText, R.id.lockEmoij to EmotionActivity::class.java),
            Triple(EmotionActivity::class.java, R.id.lockEmoij, R.id.lockZodiac to ZodiacActivity::class.java),
            Triple(ZodiacActivity::class.java, R.id.lockZodiac, R.id.lockCode to MainActivity::class.java),
        )
        for ((game, own, switchTo) in games) {
            val main = start(game)
            val level = main.findViewById<View>(R.id.level)!!
            val camera = main.findViewById<CameraView>(R.id.camera)!!
            val mic = main.findViewById<ImageView>(R.id.micImageView)!!
            // Level: the reopened sheet marks the speed chosen last (100 easy, 50 medium, 5 high).
            val first = open<LevelBottomSheet>(main, level, LevelBottomSheet.TAG).binding
            // A fresh game opens the level sheet with easy checked.
            assertTrue(first.easy.isChecked)
            first.btnBack.performClick()
            // Each pass chooses a level, confirms it and reopens the sheet. The order ends on
            // easy.
            for (choice in listOf(R.id.medium, R.id.high, R.id.easy)) {
                val sheet = open<LevelBottomSheet>(main, level, LevelBottomSheet.TAG).binding
                sheet.root.findViewById<View>(choice)!!.performClick()
                sheet.btnDone.performClick()
                val again = open<LevelBottomSheet>(main, level, LevelBottomSheet.TAG).binding
                // Exactly one option may be checked, and it must be the last one chosen.
                assertEquals(listOf(choice), listOf(again.easy, again.medium, again.high).filter { it.isChecked }.map { it.id })
                again.btnBack.performClick()
            }

            val adjustVideo = main.findViewById<View>(R.id.adjustVideo)!!
            val adjust = open<AdjustBottomSheet>(main, adjustVideo, AdjustBottomSheet.TAG).binding
            adjust.lClassicFilter.performClick()
            adjust.tickAdjust.performClick()
            idle()
            // The classic filter puts a SepiaFilter on the camera, and the reopened sheet keeps it
            // selected.
            assertTrue(camera.filter is SepiaFilter)
            assertTrue(open<AdjustBottomSheet>(main, adjustVideo, AdjustBottomSheet.TAG).binding.lClassicFilter.isSelected)

            // The first mic press turns audio off and the second turns it back on. The icon and
            // camera.audio must agree each time, and the 600 ms waits keep the second press from
            // being ignored.
            for ((icon, audio) in listOf(R.drawable.ic_mic_off to Audio.OFF, R.drawable.ic_mic_on to Audio.ON)) {
                idle(600)
                mic.performClick()
                assertEquals(icon, shadowOf(mic.drawable).createdFromResId)
                assertEquals(audio, camera.audio)
            }

            val option = open<OptionBottomSheet>(main, main.findViewById(R.id.option)!!, OptionBottomSheet.TAG).binding
            // The option sheet marks the game that opened it.
            assertTrue(option.root.findViewById<View>(own)!!.isSelected)
            option.root.findViewById<View>(switchTo.first)!!.performClick()
            option.tickOption.performClick()
            idle()
            // Choosing another mode starts that game and closes the current one.
            assertEquals(switchTo.second.name, shadowOf(main).nextStartedActivity.component!!.className)
            assertTrue(main.isFinishing)
        }
    }
}
