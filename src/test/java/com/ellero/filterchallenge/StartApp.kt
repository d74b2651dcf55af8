package com.ellero.filterchallenge

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the manifest's launcher activity as Android would, lets the
 * app run its real start, and leaves a screenshot of each screen it reaches in target/screens.
 * Not part of `mvn test` (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        registerMediaStore()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = start(screen, intent, 500)
            println("Showing: ${screen.name} -> " + screenshot(activity, "${step++}_${screen.simpleName}"))
            intent = null
            for (second in 1..15) {
                idle(1000)
                intent = shadowOf(app).nextStartedActivity ?: continue
                break
            }
        }
    }
}
