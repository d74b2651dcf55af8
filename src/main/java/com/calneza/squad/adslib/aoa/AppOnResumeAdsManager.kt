package com.calneza.squad.adslib.aoa

/**
 * The app-resume switch: a full-screen ad flow turns it off while its ad is up and back on when
 * the flow ends.
 */
class AppOnResumeAdsManager private constructor() {
    var appResumeEnabled = true

    companion object {
        val instance = AppOnResumeAdsManager()
    }
}
