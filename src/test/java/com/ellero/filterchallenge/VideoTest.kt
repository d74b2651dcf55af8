/*
 * These tests cover saving a clip to the gallery, listing saved videos under My Creation, and
 * playing, sharing and deleting one video. Before each test, setUp registers the "media" provider
 * and sets AdsManager.lastInterShown to 0. Each test that touches clip makes a real one-second mp4
 * with ffmpeg. save() writes videos through Common.saveVideo. The tests check results by querying
 * the content resolver for names, relative paths, bytes and row counts. Screens are driven with
 * Robolectric controllers and view clicks. waitFor and idle move real time and the main looper
 * forward so that work on other threads and posted callbacks can finish.
 */
package com.ellero.filterchallenge

import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calneza.squad.adslib.R as LibR
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.SaveVideoActivity
import com.ellero.filterchallenge.activities.ShareActivity
import com.ellero.filterchallenge.activities.VideoPlayActivity
import com.ellero.filterchallenge.adapters.VideoCreationAdapter
import com.ellero.filterchallenge.fragments.CreationFragment
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.RemoteConfig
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * lazy runs ffmpeg only in the tests that use the clip; JUnit builds a new instance for each
     * test, so each of those tests makes the file again.
     */
    private val clip by lazy { makeClip("clip") }

    @Before
    fun setUp() {
        registerMediaStore()
        // lastInterShown is shared, so a value set in one test would otherwise carry into the
        // next.
        AdsManager.lastInterShown = 0
    }

    /** Saves the clip to the gallery through the app's own saver. */
    private fun save(name: String): Uri {
        var uri: Uri? = null
        // The failure callback does nothing, so a failed save leaves uri null and waitFor throws
        // "timed out" after 150 rounds of 100 ms.
        Common.saveVideo(app, Uri.fromFile(clip), name, { uri = it }, {})
        waitFor { uri != null }
        return uri!!
    }

    /**
     * Returns 1 while the saved row exists and 0 after it is deleted.
     */
    private fun rows(uri: Uri) = app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

    @Test
    fun saveWritesTheClipToTheGalleryAndOpensTheShareScreen() {
        Common.videoRes = clip
        val activity = Robolectric.buildActivity(SaveVideoActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals("content://${app.packageName}.provider/cache/clip.mp4", shadowOf(b.videoView).videoURIString)

        // With the permission denied, the first tap must open PermissionBottomSheet instead of
        // saving.
        shadowOf(app).denyPermissions(READ_MEDIA_VIDEO)
        b.saveButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PermissionBottomSheet")!!.isVisible)

        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        idle(600)
        b.saveButton.performClick()
        var next: Intent? = null
        // The intent is kept as it is read, because reading it removes it from the shadow.
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val shareStart = next!!
        assertEquals(ShareActivity::class.java.name, shareStart.component!!.className)
        val uri = Uri.parse(shareStart.getStringExtra("uriVideo"))
        app.contentResolver.query(uri, arrayOf(DISPLAY_NAME, RELATIVE_PATH), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            // The actual name is the failure message; a name like LockCode_123.mp4 matches.
            assertTrue(it.getString(0), it.getString(0).matches(Regex("LockCode_\\d+\\.mp4")))
            assertEquals("Movies/codeLockVideo/", it.getString(1))
        }
        // Equal bytes show that the saved row holds an exact copy of the clip.
        assertArrayEquals(clip.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })

        val share = start(ShareActivity::class.java, shareStart)
        assertEquals(View.VISIBLE, share.binding.frBanner.visibility)
        share.binding.linearShare.performClick()
        assertSharesInChooser(share, uri)
        share.binding.backHome.performClick()
        val home = shadowOf(share).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Masking with the flag lets other flags be set while still requiring
        // FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(share.isFinishing)
    }

    /** The screen's latest start is the system chooser for sending the video at [uri]. */
    private fun assertSharesInChooser(activity: Activity, uri: Uri) {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(activity.getString(R.string.share_video_using), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        assertEquals(uri, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun myCreationListsSavedVideosNewestFirst() {
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        // The controller is kept so the activity can later be taken through stop and restart.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        home.binding.linearCreating.performClick()
        idle()
        val fragment = home.supportFragmentManager.fragments.first { it is CreationFragment } as CreationFragment
        val b = fragment.binding
        // Before anything is saved, the empty view must appear.
        waitFor { b.lEmpty.visibility == View.VISIBLE }

        save("older.mp4")
        Thread.sleep(1100) // date_added has whole seconds of the stand-in's (real) clock
        save("newer.mp4")
        // Stopping and resuming the activity is expected to make the list show the two videos
        // saved while it was stopped.
        controller.pause().stop().restart().start().resume()
        waitFor { b.recyclerView.visibility == View.VISIBLE && b.recyclerView.childCount == 2 }
        assertEquals(View.GONE, b.lEmpty.visibility)
        // Position 0 must be the newer save and position 1 the older one.
        for ((position, name) in listOf("newer.mp4", "older.mp4").withIndex()) {
            b.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val next = shadowOf(home).nextStartedActivity
            assertEquals(VideoPlayActivity::class.java.name, next.component!!.className)
            app.contentResolver.query(Uri.parse(next.getStringExtra("video_uri")), arrayOf(DISPLAY_NAME), null, null, null)!!
                .use { assertTrue(it.moveToFirst()); assertEquals(name, it.getString(0)) }
        }
    }

    @Test
    fun myCreationShowsItsNativeAdRowOnce() {
        RemoteConfig.remoteNativeHome = 1L
        VideoCreationAdapter.isLoadedAds = true
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO)
        // Eleven videos plus one native ad row give the 12 items checked below.
        repeat(11) { save("video$it.mp4") }
        val home = start(HomeActivity::class.java)
        home.binding.linearCreating.performClick()
        // The ad row (position 3) shows its ad, and the main looper falls idle: no reload loop.
        val looper = shadowOf(Looper.getMainLooper())
        for (round in 1..100) {
            var tasks = 0
            while (!looper.isIdle) {
                looper.runOneTask()
                // A cap of 1000 tasks per round turns an endless re-posting loop into a failure
                // instead of a hang.
                assertTrue("the main looper never falls idle", ++tasks < 1000)
            }
            // In early rounds the fragment or its list may not exist yet, so every step can be
            // null.
            val recycler = (home.supportFragmentManager.fragments.firstOrNull { it is CreationFragment } as CreationFragment?)
                ?.binding?.recyclerView
            val ad = recycler?.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.ad_headline)
            if (recycler?.adapter?.itemCount == 12 && ad != null) {
                // The loaded NativeAd names its ad unit, so the headline is "Test ad: " followed
                // by the test native unit id.
                assertEquals("Test ad: " + app.getString(LibR.string.native_id_test), ad.text.toString())
                // The connection drops before the last rows are bound: scrolling to the end binds them.
                shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
                recycler.scrollBy(0, 10000)
                // Position 11 is the last of the 12 rows, so it must be bound even with no
                // connection.
                assertTrue(recycler.findViewHolderForAdapterPosition(11) != null)
                return
            }
            // The real-time pause lets other threads move on; after 100 rounds the test fails.
            Thread.sleep(50)
        }
        throw AssertionError("no ad row")
    }

    @Test
    fun videoPlaySharesAndDeletesAfterConfirmation() {
        val uri = save("mine.mp4")
        val start = Intent(app, VideoPlayActivity::class.java).putExtra("video_uri", uri.toString())
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java, start).setup().get()
        val b = activity.binding
        assertEquals(uri.toString(), shadowOf(b.videoView).videoURIString)

        b.shareButton.performClick()
        assertSharesInChooser(activity, uri)

        // Cancel comes first and must keep the row (1) and the screen; Yes must remove the row (0)
        // and finish the screen.
        for (answer in listOf(R.id.txtCancel, R.id.txtYes)) {
            idle(600)
            b.remove.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<TextView>(answer)!!.performClick()
            idle()
            assertFalse(dialog.isShowing)
            assertEquals(answer == R.id.txtYes, activity.isFinishing)
            assertEquals(if (answer == R.id.txtYes) 0 else 1, rows(uri))
        }
        // Only the Yes round deletes, so the latest toast must be the deleted message.
        assertEquals(activity.getString(R.string.video_deleted), ShadowToast.getTextOfLatestToast())

        // A second screen with the same intent, after the video was deleted, must still close when
        // its back control is tapped.
        val again = Robolectric.buildActivity(VideoPlayActivity::class.java, start).setup().get()
        again.binding.backCreation.performClick()
        assertTrue(again.isFinishing)
    }
}
