/*
 * These tests drive the app's start from the launcher intent and the push message service under
 * Robolectric. Before each test, reset clears RemoteConfig's private flags by reflection, and
 * after each test clearServer drops the remoteconfig.file property. launch() sets up
 * SplashActivity with the launcher intent, runs the main looper for 5 s, checks that the splash is
 * finishing, and hands back the intent it started. The tests check that a first run leads to
 * LanguageActivity and a chosen language leads to HomeActivity. They also check that served keys
 * reach RemoteConfig while unserved ones keep their defaults in Hawk. push() starts the messaging
 * service with an intent and reads every notification the app has posted.
 */
package com.ellero.filterchallenge

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.LanguageActivity
import com.ellero.filterchallenge.activities.SplashActivity
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.Constants
import com.ellero.filterchallenge.utils.MyFirebaseMessagingService
import com.ellero.filterchallenge.utils.RemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.After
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
import java.io.File

/** Job 1 (the start from the launcher, Remote Config into Hawk) and job 13 (push messages). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application rather than one
     * held from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // RemoteConfig's once-per-process flags would carry over from an earlier test.
        for (name in listOf("isInit", "isTimedOut")) {
            // isAccessible lets reflection write these private fields; without the reset, a later
            // test would start with isInit or isTimedOut still true from an earlier one.
            RemoteConfig::class.java.getDeclaredField(name).apply { isAccessible = true }.set(RemoteConfig, false)
        }
    }

    @After
    fun clearServer() {
        // Without this, the file served in one test would still be named in the next, and that
        // test would no longer see only the defaults.
        System.clearProperty("remoteconfig.file")
    }

    /** Taps the app's icon: starts the launcher intent and returns the screen the start opens. */
    private fun launch(): Intent {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start and resume, and idle(5000) then moves the main looper's clock
        // 5 s so the splash's delayed work can run.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(5000)
        assertTrue(splash.isFinishing)
        // Each call takes the next started intent not yet read, so calling launch twice reads two
        // separate starts.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun launcherOpensFirstRunLanguageThenHomeAndStoresDefaults() {
        val next = launch()
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        // With a default of true, this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra(Constants.LANGUAGE_EXTRA, true))
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        assertEquals(View.GONE, language.findViewById<View>(R.id.ivBack).visibility)
        // Nothing served: the XML defaults are written to Hawk, not just the getters' fallbacks.
        assertEquals(2L, Hawk.get<Long>("remote_inter_home"))
        assertEquals(20000L, Hawk.get<Long>("remote_time_show_inter"))

        // Choosing a language makes the second launch skip LanguageActivity and open HomeActivity.
        Common.selectedLanguage = Common.getLanguageList()[3]
        assertEquals(HomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun servedValuesReachHawkAndSplashAdLetsTheStartGoOn() {
        val server = File.createTempFile("remoteconfig", ".properties").apply { deleteOnExit() }
        // The file uses properties format and names two keys, both set to 1.
        server.writeText("remote_inter_language=1\nremote_splash_ads=1\n")
        System.setProperty("remoteconfig.file", server.path)

        assertEquals(LanguageActivity::class.java.name, launch().component!!.className)
        assertEquals(1L, RemoteConfig.remoteInterLanguage)
        assertEquals(1L, RemoteConfig.remoteSplashAds)
        // remote_inter_home was not in the file, so it keeps its XML default of 2 while the two
        // served keys read 1.
        assertEquals(2L, Hawk.get<Long>("remote_inter_home"))
    }

    private fun push(intent: Intent): List<Notification> {
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as a started
        // service would receive it.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        // The list holds every notification posted so far, so single() in the second push also
        // shows that the first push posted none.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun pushedNotificationOpensHomeAndDataOnlyPostsNone() {
        // This intent carries only a data key and no gcm.notification.body.
        assertTrue(push(Intent().putExtra("k", "v")).isEmpty())

        val notification = push(Intent().putExtra("gcm.notification.body", "New challenge!").putExtra("k", "v")).single()
        assertEquals("FCM Message", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New challenge!", notification.extras.getString(Notification.EXTRA_TEXT))
        // Sending the content intent records the activity it starts on the application's shadow.
        notification.contentIntent.send()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
