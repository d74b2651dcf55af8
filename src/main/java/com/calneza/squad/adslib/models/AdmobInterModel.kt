package com.calneza.squad.adslib.models

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * An interstitial placement: its ad unit and the ad loaded for it, if any.
 */
class AdmobInterModel(val adsID: String) {
    var interstitialAd: InterstitialAd? = null
}
