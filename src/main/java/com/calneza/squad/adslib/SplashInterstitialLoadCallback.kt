/*
 * Handles the splash interstitial's load result. A failure closes the full-screen dialog and
 * reports false. A success shows the dialog, disables resume ads, and after 800 ms attaches
 * SplashInterFullScreenCallback and shows the ad.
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

class SplashInterstitialLoadCallback(
    private val onAdsCloseOrFailed: (isAdsClosed: Boolean) -> Unit,
    private var admobInterModel: AdmobInterModel,
    private var activity: AppCompatActivity,
    private val handle: Handler
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdmobLib.dismissDialogFullScreen()
        onAdsCloseOrFailed.invoke(false)
        admobInterModel.interstitialAd = null
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The dialog covers the screen during the 800 ms wait; SplashInterFullScreenCallback
        // closes it 800 ms after the ad appears.
        AdmobLib.showDialogFullScreen(activity)
        // Resume ads stay disabled while this ad is pending; the dismissed and failed-to-show
        // paths of SplashInterFullScreenCallback enable them again.
        AppOnResumeAdsManager.instance.appResumeEnabled = false
        handle.postDelayed(
            {
                ad.fullScreenContentCallback =
                    SplashInterFullScreenCallback(onAdsCloseOrFailed, admobInterModel, handle)
                ad.setOnPaidEventListener {
                    AdjustUtils.postRevenueAdjustInter(ad, it, admobInterModel.adsID)
                }
                ad.show(activity)

            }, 800
        )

    }
}
