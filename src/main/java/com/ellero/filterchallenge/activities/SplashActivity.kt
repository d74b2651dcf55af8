package com.ellero.filterchallenge.activities

import android.content.Intent
import com.ellero.filterchallenge.bases.BaseActivity
import com.ellero.filterchallenge.databinding.ActivitySplashBinding
import com.ellero.filterchallenge.utils.AdsManager
import com.ellero.filterchallenge.utils.Constants
import com.ellero.filterchallenge.utils.RemoteConfig
import com.calneza.squad.adslib.AdmobLib
import com.orhanobut.hawk.Hawk

/**
 * The launcher: stores the remote config in Hawk, preloads the language ads, shows the splash
 * interstitial when remoteSplashAds is 1, then opens the language screen on a first run, else Home.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    /**
     * RemoteConfig may call the listener more than once; only the first call is acted on.
     */
    private var isConfigReady = false

    override fun initData() {
        RemoteConfig.initRemoteConfig(this, initListener = object : RemoteConfig.InitListener {
            override fun onComplete() {
                onConfigReady(true)
            }

            override fun onFailed() {
                onConfigReady(false)
            }
        })
    }

    override fun initView() {
    }

    override fun initActionView() {
    }

    private fun onConfigReady(isFetched: Boolean) {
        if (isConfigReady) return
        isConfigReady = true
        if (isFetched) {
            RemoteConfig.getAllRemoteConfigToLocal()
        } else {
            RemoteConfig.getDefaultRemoteConfigToLocal()
        }
        AdsManager.loadLanguageAds(this)
        if (RemoteConfig.remoteSplashAds == 1L) {
            AdmobLib.loadAndShowSplashInterstitial(this, AdsManager.INTER_SPLASH) { next() }
        } else {
            next()
        }
    }

    private fun next() {
        // No language was ever saved means a first run: the language screen opens without its back
        // arrow and leads on to the intro.
        if (Hawk.contains(Constants.HAWK_LANGUAGE_POSITION)) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(
                Intent(this, LanguageActivity::class.java).putExtra(Constants.LANGUAGE_EXTRA, false)
            )
        }
        finish()
    }
}
