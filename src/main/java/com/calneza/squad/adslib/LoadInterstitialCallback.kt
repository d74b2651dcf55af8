/*
 * Load callback for interstitial ads that only stores the result in the given model. Success keeps
 * the ad for a later show and attaches an Adjust revenue listener keyed by the model's adsID,
 * while failure clears the ad. Both paths set AdmobLib.isShowInterAds to false, since nothing is
 * on screen at load time.
 */
package com.calneza.squad.adslib

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calneza.squad.adslib.adjust.AdjustUtils
import com.calneza.squad.adslib.models.AdmobInterModel

class LoadInterstitialCallback(
    private val admobInterModel: AdmobInterModel,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdmobLib.isShowInterAds = false
        admobInterModel.interstitialAd = null
    }

    override fun onAdLoaded(data: InterstitialAd) {
        AdmobLib.isShowInterAds = false
        admobInterModel.interstitialAd = data

        data.onPaidEventListener =
            OnPaidEventListener { adValue -> AdjustUtils.postRevenueAdjustInter(data, adValue, admobInterModel.adsID) }
    }
}
