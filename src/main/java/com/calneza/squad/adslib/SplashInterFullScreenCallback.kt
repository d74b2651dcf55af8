package com.calneza.squad.adslib

import android.os.Handler
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel

/**
 * Splash version of the same teardown: clear isShowInterAds, drop the used ad and turn resume ads
 * back on.
 */
class SplashInterFullScreenCallback(
    private val onAdsCloseOrFailed: (isAdsClosed: Boolean) -> Unit,
    private var admobInterModel: AdmobInterModel,
    private val handle: Handler
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.

        AdmobLib.isShowInterAds = false
        // true marks a user close; the failure path below passes false after closing the dialog.
        onAdsCloseOrFailed.invoke(true)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.

        AdmobLib.isShowInterAds = false
        AdmobLib.dismissDialogFullScreen()
        onAdsCloseOrFailed.invoke(false)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AdmobLib.isShowInterAds = true
        // The loading dialog stays up 800 ms behind the shown splash ad before it is closed.
        handle.postDelayed({
            AdmobLib.dismissDialogFullScreen()
        }, 800)
    }

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
    }
}
