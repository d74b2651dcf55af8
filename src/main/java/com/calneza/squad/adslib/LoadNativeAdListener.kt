/*
 * Ad listener for native ads whose only effect is clearing the model's nativeAd when loading
 * fails. onAdLoaded just defers to the base listener.
 */
package com.calneza.squad.adslib

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.calneza.squad.adslib.models.AdmobNativeModel

class LoadNativeAdListener(
    private val admobNativeModel: AdmobNativeModel
) :
    AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        admobNativeModel.nativeAd = null
    }
}
