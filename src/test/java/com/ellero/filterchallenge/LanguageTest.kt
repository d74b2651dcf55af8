/*
 * Checks the language screen in both its entry modes: first run, which leads on to the intro, and
 * opened from Home, where it preselects the saved choice and restarts Home. It also walks the
 * three intro pages forward and back, then follows the path from the start screen to Home. A
 * choice is saved both in Common.selectedLanguage and under Hawk's HAWK_LANGUAGE_POSITION key. The
 * second test sets Common.selectedLanguage itself before Home is built. app is a getter, so each
 * access reads the application of the test that is running.
 */
package com.ellero.filterchallenge

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ellero.filterchallenge.activities.HomeActivity
import com.ellero.filterchallenge.activities.IntroActivity
import com.ellero.filterchallenge.activities.LanguageActivity
import com.ellero.filterchallenge.activities.StartActivity
import com.ellero.filterchallenge.models.LanguageModel
import com.ellero.filterchallenge.utils.Common
import com.ellero.filterchallenge.utils.Constants
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 2 (choose the language, first run and from Home) and job 3 (the intro pages). */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * Scrolls the row into view first, because findViewHolderForAdapterPosition returns null for
     * positions that are not laid out, and the !! would then throw.
     */
    private fun row(a: Activity, position: Int): View {
        val list = a.findViewById<RecyclerView>(R.id.rcvLanguage)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A row counts as checked only when its radio image was inflated from ic_checked_language.
     */
    private fun checked(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.ivRadio).drawable).createdFromResId == R.drawable.ic_checked_language

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun firstRunPickIsSavedAndIntroShowsThatLanguage() {
        val a = start(LanguageActivity::class.java,
            Intent(app, LanguageActivity::class.java).putExtra(Constants.LANGUAGE_EXTRA, false))
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivBack).visibility)
        // Pressing Done with nothing chosen shows a toast and keeps the screen open with nothing
        // started.
        a.findViewById<View>(R.id.ivDone).performClick()
        idle()
        assertEquals(a.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)

        row(a, 3).performClick() // Français
        idle()
        // Rows are fetched again after the click, since rebinding may hand back different views.
        assertTrue(checked(row(a, 3)))
        assertFalse(checked(row(a, 0)))
        a.findViewById<View>(R.id.ivDone).performClick()
        assertEquals("fr", Common.selectedLanguage.key)
        assertEquals("fr", Hawk.get<LanguageModel>(Constants.HAWK_LANGUAGE_POSITION).key)
        assertTrue(a.isFinishing)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)

        val intro = start(IntroActivity::class.java, next)
        // The intro is built from the intent the language screen started, so its button and
        // message must already use the French strings.
        assertEquals("Suivant", text(intro, R.id.btnNext))
        assertEquals("Filmez-vous pendant que trois symboles tombent du haut de l'écran.", text(intro, R.id.tvMessage))
    }

    @Test
    fun fromHomeSavedIsPreselectedBackClosesDoneRestartsHomeInNewLanguage() {
        // Index 3 of the language list is saved before Home opens, so the language screen must
        // show that row checked.
        Common.selectedLanguage = Common.getLanguageList()[3]
        val home = start(HomeActivity::class.java)
        home.findViewById<View>(R.id.img_language).performClick()
        // The same intent opens the language screen twice, once for Back and once for Done.
        val toLanguage = shadowOf(home).nextStartedActivity
        val a = start(LanguageActivity::class.java, toLanguage)
        assertTrue(checked(row(a, 3)))
        val back = a.findViewById<View>(R.id.ivBack)
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        assertTrue(a.isFinishing)

        val b = start(LanguageActivity::class.java, toLanguage)
        row(b, 9).performClick() // Deutsch
        idle()
        b.findViewById<View>(R.id.ivDone).performClick()
        assertTrue(b.isFinishing)
        val next = shadowOf(b).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means Home replaces the whole task rather than stacking on the
        // old one.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The Home built from that intent shows its title in German.
        assertEquals("Im Trend", text(start(HomeActivity::class.java, next), R.id.txtHome))
    }

    @Test
    fun introNextAndBackWalkThreePagesAndLastNextLeadsToStartThenHome() {
        val a = start(IntroActivity::class.java)
        val pager = a.findViewById<ViewPager2>(R.id.vpIntro)
        val next = a.findViewById<View>(R.id.btnNext)
        // Each page check waits a second for the pager to settle. It then reads the message from
        // the current holder inside ViewPager2's first child, which is its RecyclerView. The
        // indicator image at the current index must be the switch_intro1 drawable.
        fun page(): String {
            idle(1000)
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            assertEquals(R.drawable.switch_intro1, shadowOf(
                a.findViewById<ImageView>(listOf(R.id.intro1, R.id.intro2, R.id.intro3)[pager.currentItem]).drawable).createdFromResId)
            return holder.itemView.findViewById<TextView>(R.id.tvMessage).text.toString()
        }
        assertEquals(a.getString(R.string.message_intro_1), page())
        next.performClick()
        assertEquals(a.getString(R.string.message_intro_2), page())
        next.performClick()
        assertEquals(a.getString(R.string.message_intro_3), page())
        // Back on the third page returns to the second instead of closing.
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals(a.getString(R.string.message_intro_2), page())
        next.performClick()
        page()
        // Reaching the last page starts nothing; only the next press leaves the intro.
        assertNull(shadowOf(a).nextStartedActivity)
        next.performClick()
        assertEquals(StartActivity::class.java.name, nextStarted(a))
        assertTrue(a.isFinishing)

        val startScreen = start(StartActivity::class.java)
        startScreen.findViewById<View>(R.id.linearStart).performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted(startScreen))
        assertTrue(startScreen.isFinishing)

        // Back on the first page closes the intro.
        val b = start(IntroActivity::class.java)
        b.onBackPressedDispatcher.onBackPressed()
        assertTrue(b.isFinishing)
    }
}
