/*
 * Checks HomeActivity's tab switching and the permission sheet that guards My Creation, and the
 * buttons that open the game and the language screen. It also checks that trend tiles open
 * PlayTrendActivity, which then launches the matching game or just closes. registerMediaStore()
 * runs before each test, and AdsManager.lastInterShown is zeroed. home() builds the screen through
 * resume and runs pending work, so the screen's first permission request is already waiting when a
 * test begins.
 */
package com.ellero.filterchallenge

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Intent
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import com.ellero.filterchallenge.activities.EmotionActivity
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.LanguageActivity
import com.ellero.filterchallenge.activities.MainActivity
import com.ellero.filterchallenge.activities.PlayTrendActivity
import com.ellero.filterchallenge.activities.TextActivity
import com.ellero.filterchallenge.activities.ZodiacActivity
import com.ellero.filterchallenge.dialogs.PermissionBottomSheet
import com.ellero.filterchallenge.utils.AdsManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        registerMediaStore()
        AdsManager.lastInterShown = 0
    }

    private fun home(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
            .also { idle() }

    @Test
    fun tabsVideoPermissionAndButtons() {
        val home = home()
        val b = home.binding
        val shadow = shadowOf(home)
        // The first request on opening Home asks for POST_NOTIFICATIONS alone; answering false
        // leaves the screen on Trending.
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), answerPermissions(home, false))
        assertEquals(home.getString(R.string.trending), b.txtHome.text.toString())

        // My Creation without video permission: the sheet asks; a denial for good (no rationale
        // due) keeps Trending and the sheet and opens app settings.
        b.linearCreating.performClick()
        idle()
        // The same sheet instance stays up after a denial, so both rounds of the loop click Allow
        // on it.
        val sheet = home.supportFragmentManager.findFragmentByTag(PermissionBottomSheet.TAG) as PermissionBottomSheet
        // The first round denies and the second grants, so the denied path runs before the
        // permission is held.
        for (grant in listOf(false, true)) {
            assertTrue(sheet.dialog!!.isShowing)
            sheet.binding.btnAllow.performClick()
            assertArrayEquals(arrayOf(READ_MEDIA_VIDEO), answerPermissions(home, grant))
            // A denial with no rationale due sends the user to the app's settings page through
            // startActivityForResult.
            if (!grant) assertEquals(ACTION_APPLICATION_DETAILS_SETTINGS, shadow.nextStartedActivityForResult.intent.action)
            assertEquals(home.getString(if (grant) R.string.my_creation else R.string.trending), b.txtHome.text.toString())
            // Pager page 0 is Trending and page 1 is My Creation, and the page must follow the
            // title text.
            assertEquals(if (grant) 1 else 0, b.vpHome.currentItem)
        }
        // Granting dismisses the sheet and removes it from the fragment manager.
        assertNull(home.supportFragmentManager.findFragmentByTag(PermissionBottomSheet.TAG))

        // Back to Trending, then My Creation again opens at once now that the permission is held.
        b.linearTrending.performClick()
        assertEquals(home.getString(R.string.trending), b.txtHome.text.toString())
        b.linearCreating.performClick()
        idle()
        assertEquals(home.getString(R.string.my_creation), b.txtHome.text.toString())
        assertNull(home.supportFragmentManager.findFragmentByTag(PermissionBottomSheet.TAG))

        b.floatBtn.performClick()
        idle()
        // nextStartedActivity takes the oldest pending intent off the queue, so each check sees
        // only the click just made.
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        b.imgLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun trendTileOpensPlayTrendAndItsGame() {
        val home = home()
        // Each tile is listed with the image PlayTrendActivity must show and the game that "try it
        // now" must open.
        val tiles = listOf(
            Triple(R.id.trend_number1, R.drawable.trend_number1, MainActivity::class.java),
            Triple(R.id.trend_zodiac2, R.drawable.trend_zodiac2, ZodiacActivity::class.java),
            Triple(R.id.trend_code1, R.drawable.trend_code1, TextActivity::class.java),
            Triple(R.id.trend_emoji2, R.drawable.trend_emoji2, EmotionActivity::class.java),
        )
        // The last tile's intent is kept so a fresh PlayTrendActivity can be built for the
        // back-button check after the loop.
        var intent = Intent()
        for ((tile, image, game) in tiles) {
            home.findViewById<View>(tile)!!.performClick()
            idle()
            intent = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(PlayTrendActivity::class.java.name, intent.component!!.className)
            val trend = Robolectric.buildActivity(PlayTrendActivity::class.java, intent).setup().get()
            // createdFromResId shows which drawable resource the image was inflated from.
            assertEquals(image, shadowOf(trend.binding.imgPlaytrend.drawable).createdFromResId)
            trend.binding.tryitnow.performClick()
            // The game starts only after pending delayed work has run, hence the 1.5 s idle before
            // reading the started activity.
            idle(1500)
            assertEquals(game.name, shadowOf(trend).nextStartedActivity.component!!.className)
            assertTrue(trend.isFinishing)
        }
        val trend = Robolectric.buildActivity(PlayTrendActivity::class.java, intent).setup().get()
        // The queue is cleared so the null check below reflects only what the back button did.
        shadowOf(app).clearNextStartedActivities()
        trend.binding.back.performClick()
        idle(1500)
        assertTrue(trend.isFinishing)
        assertNull(shadowOf(trend).nextStartedActivity)
        // Leaving PlayTrendActivity must not close Home.
        assertFalse(home.isFinishing)
    }
}
