package com.calneza.squad.adslib

import android.app.Application
import com.google.android.gms.ads.MobileAds

/**
 * Base Application of an app with ads. With _DEBUG_ADS, AdmobLib requests the library's test ad
 * units instead of the placements' own.
 */
open class AdsApplication(_DEBUG_ADS: Boolean, _APP_ID: String) : Application() {

    init {
        DEBUG_ADS = _DEBUG_ADS
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
    }

    companion object {
        var DEBUG_ADS = false
    }
}
