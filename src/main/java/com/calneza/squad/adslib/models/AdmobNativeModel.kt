package com.calneza.squad.adslib.models

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native placement: its ad unit and the ad loaded for it, if any.
 */
class AdmobNativeModel(val adsID: String) {
    var nativeAd: NativeAd? = null
}
