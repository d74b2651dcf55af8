package com.ellero.filterchallenge

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.media.MediaStoreProvider
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The host's part: Robolectric has no MediaStore, so the stand-in provider serves "media". */
fun registerMediaStore() {
    val info = ProviderInfo().apply { authority = "media" }
    Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(info)
}

/** Runs the main looper for the given simulated time. */
fun idle(ms: Long = 0) {
    val looper = shadowOf(Looper.getMainLooper())
    if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
}

/**
 * Moves real time (the app's Timer threads) and the main looper's clock on together, 50 ms of each
 * a step, for [ms] or until [done] holds; returns whether it did. With the Choreographer paused,
 * frames (and so animators) follow that clock, as on a phone.
 */
fun step(ms: Long, done: () -> Boolean = { false }): Boolean {
    for (i in 1..ms / 50) {
        if (done()) return true
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
    }
    return done()
}

/** Draws the activity's window into a PNG under target/screens (needs @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, name: String): File {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** A real small mp4 made by ffmpeg. */
fun makeClip(name: String): File {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.mp4")
    ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
        "-t", "1", "-pix_fmt", "yuv420p", file.path).inheritIO().start().waitFor()
    return file
}

/** Runs the main looper (and real time, for the app's threads) until [done] holds. */
fun waitFor(done: () -> Boolean) {
    for (i in 1..150) {
        if (done()) return
        Thread.sleep(100)
        idle()
    }
    throw AssertionError("timed out")
}

/**
 * Plays the system permission dialog's part for the screen's latest request: grants or denies
 * what it asked for, hands the answer back as Android does, and returns the asked permissions.
 */
fun answerPermissions(activity: Activity, grant: Boolean): Array<String> {
    val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
    if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    val results = IntArray(asked.size) { if (grant) PERMISSION_GRANTED else PERMISSION_DENIED }
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    idle()
    return asked
}

/** Starts a screen as Android does (an Intent, then create, start, resume, visible) and runs the main looper. */
fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(), ms: Long = 0): T =
    Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        .also { idle(ms) }

/** The class name of the next screen [activity] started, if any. */
fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className
