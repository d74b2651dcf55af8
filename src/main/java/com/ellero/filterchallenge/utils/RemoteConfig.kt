/*
 * Fetches a set of Long settings from Firebase Remote Config and mirrors them into Hawk storage,
 * so the rest of the app reads them through plain properties. initRemoteConfig starts a fetch,
 * registers a live-update listener and launches a timeout coroutine, and each of these reports to
 * InitListener. The shared isInit and isTimedOut flags decide which reports go through: after a
 * timeout, later successes and errors are suppressed. getAllRemoteConfigToLocal copies the active
 * values into Hawk, while getDefaultRemoteConfigToLocal writes fixed values instead.
 */
package com.ellero.filterchallenge.utils

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ellero.filterchallenge.R
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RemoteConfig {
    /**
     * Each key serves both as the Remote Config parameter name and as the Hawk storage key, so
     * renaming one changes both lookups.
     */
    private const val REMOTE_SPLASH_ADS = "remote_splash_ads"
    private const val REMOTE_NATIVE_LANGUAGE = "remote_native_language"
    private const val REMOTE_INTER_LANGUAGE = "remote_inter_language"
    private const val REMOTE_NATIVE_INTRO = "remote_native_intro"
    private const val REMOTE_INTER_INTRO = "remote_inter_intro"
    private const val REMOTE_BANNER_COLLAPSIBLE_HOME = "remote_banner_collapsible_home"
    private const val REMOTE_NATIVE_HOME = "remote_native_home"
    private const val REMOTE_INTER_HOME = "remote_inter_home"
    private const val REMOTE_INTER_TRY_IT_NOW = "remote_inter_try_it_now"
    private const val REMOTE_INTER_BACK_TRY_IT_NOW = "remote_inter_back_try_it_now"
    private const val REMOTE_NATIVE_TRY_IT_NOW = "remote_native_try_it_now"
    private const val REMOTE_BANNER_COLLAPSIBLE_CREATE = "remote_banner_collapsible_create"
    private const val REMOTE_INTER_BACK_CREATE = "remote_inter_back_create"
    private const val REMOTE_BANNER_COLLAPSIBLE_SUCCESSFULLY =
        "remote_banner_collapsible_successfully"
    private const val REMOTE_INTER_SUCCESSFULLY = "remote_inter_successfully"
    private const val REMOTE_NATIVE_CREATED = "remote_native_created"
    private const val REMOTE_TIME_SHOW_INTER = "remote_time_show_inter"

    /**
     * Each property reads through to Hawk on every access and returns its hardcoded default until
     * a value has been stored; the setter writes straight back to Hawk.
     */
    var remoteSplashAds: Long
        get() {
            return Hawk.get(REMOTE_SPLASH_ADS, 2L)
        }
        set(value) {
            Hawk.put(REMOTE_SPLASH_ADS, value)
        }

    var remoteNativeLanguage: Long
        get() {
            return Hawk.get(REMOTE_NATIVE_LANGUAGE, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_NATIVE_LANGUAGE, value)
        }

    var remoteInterLanguage: Long
        get() {
            return Hawk.get(REMOTE_INTER_LANGUAGE, 0L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_LANGUAGE, value)
        }

    var remoteNativeIntro: Long
        get() {
            return Hawk.get(REMOTE_NATIVE_INTRO, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_NATIVE_INTRO, value)
        }

    var remoteInterIntro: Long
        get() {
            return Hawk.get(REMOTE_INTER_INTRO, 0L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_INTRO, value)
        }

    var remoteBannerCollapsibleHome: Long
        get() {
            return Hawk.get(REMOTE_BANNER_COLLAPSIBLE_HOME, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_BANNER_COLLAPSIBLE_HOME, value)
        }

    var remoteNativeHome: Long
        get() {
            return Hawk.get(REMOTE_NATIVE_HOME, 0L)
        }
        set(value) {
            Hawk.put(REMOTE_NATIVE_HOME, value)
        }

    var remoteInterHome: Long
        get() {
            return Hawk.get(REMOTE_INTER_HOME, 2L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_HOME, value)
        }

    var remoteInterTryItNow: Long
        get() {
            return Hawk.get(REMOTE_INTER_TRY_IT_NOW, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_TRY_IT_NOW, value)
        }

    var remoteInterBackTryItNow: Long
        get() {
            return Hawk.get(REMOTE_INTER_BACK_TRY_IT_NOW, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_BACK_TRY_IT_NOW, value)
        }

    var remoteNativeTryItNow: Long
        get() {
            return Hawk.get(REMOTE_NATIVE_TRY_IT_NOW, 0L)
        }
        set(value) {
            Hawk.put(REMOTE_NATIVE_TRY_IT_NOW, value)
        }

    var remoteBannerCollapsibleCreate: Long
        get() {
            return Hawk.get(REMOTE_BANNER_COLLAPSIBLE_CREATE, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_BANNER_COLLAPSIBLE_CREATE, value)
        }

    var remoteInterBackCreate: Long
        get() {
            return Hawk.get(REMOTE_INTER_BACK_CREATE, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_BACK_CREATE, value)
        }

    var remoteBannerCollapsibleSuccessfully: Long
        get() {
            return Hawk.get(REMOTE_BANNER_COLLAPSIBLE_SUCCESSFULLY, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_BANNER_COLLAPSIBLE_SUCCESSFULLY, value)
        }

    var remoteInterSuccessfully: Long
        get() {
            return Hawk.get(REMOTE_INTER_SUCCESSFULLY, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_INTER_SUCCESSFULLY, value)
        }

    var remoteNativeCreated: Long
        get() {
            return Hawk.get(REMOTE_NATIVE_CREATED, 1L)
        }
        set(value) {
            Hawk.put(REMOTE_NATIVE_CREATED, value)
        }

    var remoteTimeShowInter: Long
        get() {
            return Hawk.get(REMOTE_TIME_SHOW_INTER, 20000L)
        }
        set(value) {
            Hawk.put(REMOTE_TIME_SHOW_INTER, value)
        }

    /**
     * isInit records that a fetch or update has been activated, and isTimedOut records that the
     * timeout fired first. Both live in the object, so their values carry over to any later
     * initRemoteConfig call.
     */
    private var isInit = false
    private var isTimedOut = false

    /**
     * timeOut is in milliseconds because it is passed to delay. With the default 10000 and a fetch
     * that succeeds after 3 s, isInit becomes true at 3 s and onComplete runs at 5 s; the
     * coroutine wakes at 10 s, sees isInit and does nothing. If nothing has succeeded by 10 s,
     * isTimedOut is set, onFailed runs, and later successes are silenced.
     */
    fun initRemoteConfig(
        activity: AppCompatActivity,
        timeOut: Long = 10000L,
        initListener: InitListener,
    ) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML resource apply to any key that the server does not supply.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)

        // config update listener
        mFirebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            // A real-time update is activated right away and reports success without the 2-second
            // delay used by the fetch path, so it can report before or after that path does.
            override fun onUpdate(configUpdate: ConfigUpdate) {
                mFirebaseRemoteConfig.activate().addOnCompleteListener {
                    isInit = true
                    if (!isTimedOut) {
                        initListener.onComplete()
                    }
                }
            }

            // Clearing isInit here means that the timeout coroutine will also find initialization
            // unfinished when it wakes.
            override fun onError(error: FirebaseRemoteConfigException) {
                isInit = false
                if (!isTimedOut) {
                    initListener.onFailed()
                }
            }
        })

        // A failed task reports nothing here, so the listener then hears only from onError or from
        // the timeout.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    isInit = true
                    val handler = Handler(Looper.getMainLooper())
                    // onComplete runs on the main thread 2000 ms after the fetch completes. isInit
                    // is already true at that point, so a timeout expiring within that window
                    // takes no action.
                    handler.postDelayed({
                        if (!isTimedOut) {
                            initListener.onComplete()
                        }
                    }, 2000L)
                }
            }

        // time out
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed, and in that case no timeout report is made.
            delay(timeOut)
            if (!isInit) {
                isTimedOut = true
                initListener.onFailed()
            }
        }
    }

    /**
     * Returns the activated value, or else the XML default, or else 0 when the key appears in
     * neither.
     */
    private fun getRemoteLongValue(key: String): Long {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return mFirebaseRemoteConfig.getLong(key)
    }

    /**
     * Overwrites every stored property with the value that is currently active, so it belongs
     * after activation; if it runs earlier, it stores XML defaults or zeros.
     */
    fun getAllRemoteConfigToLocal() {
        remoteSplashAds = getRemoteLongValue(REMOTE_SPLASH_ADS)
        remoteNativeLanguage = getRemoteLongValue(REMOTE_NATIVE_LANGUAGE)
        remoteInterLanguage = getRemoteLongValue(REMOTE_INTER_LANGUAGE)
        remoteNativeIntro = getRemoteLongValue(REMOTE_NATIVE_INTRO)
        remoteInterIntro = getRemoteLongValue(REMOTE_INTER_INTRO)
        remoteBannerCollapsibleHome = getRemoteLongValue(REMOTE_BANNER_COLLAPSIBLE_HOME)
        remoteNativeHome = getRemoteLongValue(REMOTE_NATIVE_HOME)
        remoteInterHome = getRemoteLongValue(REMOTE_INTER_HOME)
        remoteInterTryItNow = getRemoteLongValue(REMOTE_INTER_TRY_IT_NOW)
        remoteInterBackTryItNow = getRemoteLongValue(REMOTE_INTER_BACK_TRY_IT_NOW)
        remoteNativeTryItNow = getRemoteLongValue(REMOTE_NATIVE_TRY_IT_NOW)
        remoteBannerCollapsibleCreate = getRemoteLongValue(REMOTE_BANNER_COLLAPSIBLE_CREATE)
        remoteInterBackCreate = getRemoteLongValue(REMOTE_INTER_BACK_CREATE)
        remoteBannerCollapsibleSuccessfully = getRemoteLongValue(REMOTE_BANNER_COLLAPSIBLE_SUCCESSFULLY)
        remoteInterSuccessfully = getRemoteLongValue(REMOTE_INTER_SUCCESSFULLY)
        remoteNativeCreated = getRemoteLongValue(REMOTE_NATIVE_CREATED)
        remoteTimeShowInter = getRemoteLongValue(REMOTE_TIME_SHOW_INTER)
    }

    /**
     * Writes fixed values into Hawk, so later reads no longer depend on what Remote Config holds.
     */
    fun getDefaultRemoteConfigToLocal() {
        remoteSplashAds = 2L
        remoteNativeLanguage = 1L
        remoteInterLanguage = 0L
        remoteNativeIntro = 1L
        remoteInterIntro = 0L
        remoteBannerCollapsibleHome = 1L
        remoteNativeHome = 0L
        remoteInterHome = 2L
        remoteInterTryItNow = 0L
        remoteInterBackTryItNow = 0L
        remoteNativeTryItNow = 0L
        remoteBannerCollapsibleCreate = 1L
        remoteInterBackCreate = 1L
        remoteBannerCollapsibleSuccessfully = 1L
        remoteInterSuccessfully = 1L
        remoteNativeCreated = 1L
        remoteTimeShowInter = 20000L
    }

    /**
     * Implemented by the caller of initRemoteConfig to learn whether the config was activated
     * before the timeout.
     */
    interface InitListener {
        fun onComplete()
        fun onFailed()
    }
}
