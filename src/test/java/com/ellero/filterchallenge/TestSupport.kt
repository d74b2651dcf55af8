package com.ellero.filterchallenge

import android.app.Activity
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.media.MediaStoreProvider
import java.io.File
import java.time.Duration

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

/** Draws the activity's window into a PNG under target/screens (needs @GraphicsMode(NATIVE)). */
fun screenshot(activity: Activity, name: String): File {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
