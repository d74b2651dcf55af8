/*
 * Handles the result of loading an interstitial. On failure it closes the full-screen dialog,
 * reports false to the caller and re-enables resume ads. On success it attaches
 * InterFullScreenCallback, which reports the close later, and shows the ad at once.
 */
package com.calneza.squad.adslib

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.calneza.squad.adslib.adjust.AdjustUtils
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel

class InterstitialLoadCallback(
    private var onAdsCloseOrFailed: ((isAdsClosed: Boolean) -> Unit),
    private var admobInterModel: AdmobInterModel,
    private var activity: AppCompatActivity,
    private var handle: Handler
) : InterstitialAdLoadCallback() {
    /**
     * With no ad to show, the caller hears false right away and the stored ad is cleared.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdmobLib.dismissDialogFullScreen()
        onAdsCloseOrFailed.invoke(false)
        admobInterModel.interstitialAd = null
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdLoaded(ad: InterstitialAd) {

        ad.fullScreenContentCallback =
            InterFullScreenCallback(onAdsCloseOrFailed, admobInterModel, handle)
        // Each paid event forwards its revenue value together with the model's ad ID.
        ad.setOnPaidEventListener {
            AdjustUtils.postRevenueAdjustInter(ad, it, admobInterModel.adsID)
        }
        ad.show(activity)
    }
}
