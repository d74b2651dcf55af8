/*
 * Base for view-binding activities: a subclass passes its binding's inflate function. onCreate
 * hides the system bars, applies the locale from Common.selectedLanguage, shows the binding's
 * root, then calls initData, initView and initActionView in that order, so each hook can use
 * binding.
 */
package com.ellero.filterchallenge.bases

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ellero.filterchallenge.utils.Common
import java.util.Locale

abstract class BaseActivity<T : ViewBinding>(val inflater: (LayoutInflater) -> T) : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, using the activity's own
     * LayoutInflater.
     */
    val binding: T by lazy { inflater(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // Runs before super.onCreate and setContentView so views inflated from the binding resolve
        // their resources with the chosen locale.
        localeConfiguration()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initActionView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies the same flags on every focus change so the bars are hidden again after the
        // window regains focus.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    private fun localeConfiguration() {
        val locale = Locale(Common.selectedLanguage.key)
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initActionView()
}
