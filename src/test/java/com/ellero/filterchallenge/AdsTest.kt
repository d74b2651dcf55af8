/*
 * Drives the app's screens under Robolectric and checks the ad placements through the state the
 * ads library exposes. The home button must show an interstitial only when the remote flag is on
 * and the cooldown has passed, and navigation must wait for the ad to close. The try-it-now native
 * ad and the collapsible banner must fill their frames, and a failed banner must hide its frame
 * and line. The rating dialog must appear once on return to home, and a low rating must open a
 * mail intent.
 */
package com.ellero.filterchallenge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.calneza.squad.adslib.AdmobLib
import com.calneza.squad.adslib.AdsApplication
import com.calneza.squad.adslib.models.AdmobBannerCollapsibleModel
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.IntroActivity
import com.ellero.filterchallenge.activities.MainActivity
import com.ellero.filterchallenge.activities.PlayTrendActivity
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.RemoteConfig
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.calneza.squad.adslib.R as LibR

/** Job 14 and the rating dialog: the ads placements on the ads stand-in, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * These values are reached through AdsManager and AdmobLib rather than an instance, so each
     * test clears the loaded home ad, the cooldown stamp, the rating flag and the full-screen
     * dialog state that an earlier test could have left.
     */
    @Before
    fun reset() {
        registerMediaStore()
        AdsManager.INTER_HOME.interstitialAd = null
        AdsManager.lastInterShown = 0
        AdsManager.setRatingShown(false)
        AdmobLib.dialogFullScreen = null
        AdmobLib.isShowInterAds = false
    }


    /**
     * Non-null asserted with !!, so a missing id fails the test right at the lookup with a
     * NullPointerException.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    @Test
    fun homeButtonShowsInterThenNavigatesWithCooldownAndFlag() {
        RemoteConfig.remoteInterHome = 1L
        start(IntroActivity::class.java) // the first-run path preloads INTER_HOME
        assertNotNull(AdsManager.INTER_HOME.interstitialAd)
        val home = start(HomeActivity::class.java)
        val fab = home.v<View>(R.id.float_btn)

        // With the flag on and an ad loaded, the click first shows the vShowInterAds overlay and
        // the full-screen dialog, and nothing is started yet.
        fab.performClick()
        assertEquals(View.VISIBLE, home.v<View>(R.id.vShowInterAds).visibility)
        assertTrue(AdmobLib.dialogFullScreen!!.isShowing)
        // Runs at most ten main-looper tasks, one at a time, and stops as soon as isShowInterAds
        // turns true. The test can then observe the moment the ad is on screen instead of idling
        // past its close.
        repeat(10) { if (!AdmobLib.isShowInterAds) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(AdmobLib.isShowInterAds) // the ad is on screen, nothing opened yet
        assertNull(nextStarted(home))
        // Taken while the ad is showing, so a lastInterShown at or after this value proves the
        // stamp is written on close, not when the click happens.
        val shownAt = System.currentTimeMillis()
        idle() // the user closes the ad
        assertEquals(MainActivity::class.java.name, nextStarted(home))
        assertNull(AdmobLib.dialogFullScreen)
        assertTrue(AdsManager.lastInterShown in shownAt..System.currentTimeMillis())

        // Inside remoteTimeShowInter: no ad although one is loaded again, straight navigation.
        idle(1000)
        // An ad is loaded again, so the skip on the next click comes from the cooldown and not
        // from a missing ad.
        assertNotNull(AdsManager.INTER_HOME.interstitialAd)
        fab.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(home))
        assertNull(AdmobLib.dialogFullScreen)

        // Cooldown passed but the flag off: straight navigation too.
        AdsManager.lastInterShown = 0
        // lastInterShown at 0 clears the cooldown, leaving the zero flag as the only reason no ad
        // is shown.
        RemoteConfig.remoteInterHome = 0L
        fab.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(home))
        assertNull(AdmobLib.dialogFullScreen)
    }

    @Test
    fun tryItNowNativeRendersIntoSmallTemplate() {
        RemoteConfig.remoteNativeTryItNow = 1L
        // The extras give PlayTrendActivity a drawable and an option to open with.
        val intent = Intent().putExtra("image", R.drawable.trend_code1).putExtra("option", "code")
        val screen = start(PlayTrendActivity::class.java, intent)
        val frNative = screen.v<FrameLayout>(R.id.frNative)
        // No shimmer placeholder left in the frame means the native load has completed and
        // rendered into the template.
        assertNull(frNative.findViewById<View>(LibR.id.shimmer_view_container))
        val headline = frNative.v<TextView>(R.id.ad_headline)
        val cta = frNative.v<TextView>(R.id.ad_call_to_action)
        assertEquals("Test ad: " + screen.getString(LibR.string.native_id_test), headline.text.toString())
        assertEquals("Install", cta.text.toString())
        assertTrue(headline.isShown && cta.isShown)
    }

    @Test
    fun collapsibleBannerFillsFrameAndFailureHidesIt() {
        val home = start(HomeActivity::class.java)
        val frame = home.v<FrameLayout>(R.id.frBanner)
        val banner = frame.getChildAt(0) as AdView
        // The frame holds only the AdView, so the loading placeholder was removed on success.
        assertEquals(1, frame.childCount) // the shimmer placeholder is gone
        assertEquals("Test ad: " + home.getString(LibR.string.banner_collapsible_id_test),
            (banner.getChildAt(0) as TextView).text.toString())
        assertTrue(banner.isShown && home.v<View>(R.id.viewLine).isShown)
        // The frame height is set to the standard banner height in pixels for this activity's
        // display density.
        assertEquals(AdSize.BANNER.getHeightInPixels(home), frame.layoutParams.height)

        // No app path requests an empty unit (debug ads use the lib's test units): fail one on a game screen.
        val game = start(MainActivity::class.java)
        val gameFrame = game.v<FrameLayout>(R.id.frBanner)
        val line = game.v<View>(R.id.viewLine)
        assertTrue(gameFrame.isShown && line.isShown)
        // With DEBUG_ADS off, the model's own unit id is what gets requested, so this load takes
        // the failure path and hides both the frame and the line.
        AdsApplication.DEBUG_ADS = false
        AdmobLib.loadAndShowBannerCollapsible(game, AdmobBannerCollapsibleModel(""), gameFrame, line)
        idle()
        assertEquals(View.GONE, gameFrame.visibility)
        assertEquals(View.GONE, line.visibility)
        assertEquals(1, gameFrame.childCount) // only the failed AdView, no placeholder
    }

    @Test
    fun ratingDialogOnceAfterReturnToHomeLowRateMailsLaterCloses() {
        val home = start(HomeActivity::class.java)
        // Clicking trend_emoji1 starts PlayTrendActivity for a result, and feeding back
        // RESULT_CANCELED returns control to home, which is where the rating dialog is offered.
        fun returnHome() {
            home.v<View>(R.id.trend_emoji1).performClick()
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(PlayTrendActivity::class.java.name, started.intent.component!!.className)
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            idle()
        }
        // Gives the dialog's decor view only while the RatingDialog fragment's dialog is showing,
        // and null otherwise, so assertNull covers both closed and never shown.
        fun dialogView() = (home.supportFragmentManager.findFragmentByTag("RatingDialog")
                as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView

        returnHome()
        dialogView()!!.v<View>(LibR.id.btnLater).performClick()
        idle()
        assertNull(dialogView())
        returnHome()
        assertNull(dialogView()) // only once

        // Clearing the stored flag allows the dialog one more time.
        AdsManager.setRatingShown(false)
        returnHome()
        val view = dialogView()!!
        // A two-star rating followed by Rate must open an ACTION_SENDTO mail intent to the
        // email_rating address and close the dialog.
        view.v<RatingBar>(LibR.id.ratingBar).rating = 2f
        view.v<View>(LibR.id.btnRate).performClick()
        idle()
        val mail = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + home.getString(R.string.email_rating), mail.dataString)
        assertNull(dialogView())
    }
}
