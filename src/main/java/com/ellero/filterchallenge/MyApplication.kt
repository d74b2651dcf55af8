/*
 * Sets up Hawk storage once per process, after the ad base application has run its own startup.
 */
package com.ellero.filterchallenge

import com.calneza.squad.adslib.AdsApplication
import com.orhanobut.hawk.Hawk

class MyApplication : AdsApplication(_DEBUG_ADS = true, _APP_ID = "YOUR_APP_ID"){

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
    }
}
