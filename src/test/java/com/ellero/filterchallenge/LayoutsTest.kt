/*
 * Inflates every generated view-binding class found in the app's and the ads library's databinding
 * source folders, collecting every failure so that one run reports all broken layouts at once.
 */
package com.ellero.filterchallenge

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every binding class of the app and the ads library inflates its layout with all its views. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The app theme is applied so that theme attributes in the layouts resolve during
        // inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BaseProject))
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.ellero.filterchallenge.databinding", "com.calneza.squad.adslib.databinding")) {
            // The path is relative to the working directory, and list()!! throws if the folder is
            // absent there.
            val names = File("src/main/java/" + pkg.replace('.', '/')).list()!!.filter { it.endsWith("Binding.java") }
            for (name in names) {
                val cls = Class.forName(pkg + "." + name.removeSuffix(".java"))
                count++
                try {
                    // inflate is static, hence the null receiver. Reflection wraps the layout's
                    // own exception in InvocationTargetException, so its cause is what gets
                    // reported.
                    cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: Exception) {
                    failures += "${cls.simpleName}: ${e.cause ?: e}"
                }
            }
        }
        // A floor on the number of classes, so a scan that finds nothing cannot pass.
        assertTrue(count >= 29)
        assertEquals(emptyList<String>(), failures)
    }
}
