package com.calneza.squad.adslib

import android.os.Handler
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel

/**
 * Dismiss and show failure share one teardown: clear isShowInterAds, drop the used ad and turn
 * resume ads back on.
 */
class InterFullScreenCallback(
    private var onAdsCloseOrFailed: ((isAdsClosed: Boolean) -> Unit),
    private var admobInterModel: AdmobInterModel,
    private var handle: Handler
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AdmobLib.isShowInterAds = false
        // true means the user closed the ad; the show-failure path passes false.
        onAdsCloseOrFailed.invoke(true)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        AdmobLib.isShowInterAds = false
        // On show failure the loading dialog is closed here, since the delayed close is only
        // posted after a successful show.
        AdmobLib.dismissDialogFullScreen()
        onAdsCloseOrFailed.invoke(false)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        AdmobLib.isShowInterAds = true
        // The loading dialog stays up 800 ms behind the shown ad before it is closed.
        handle.postDelayed(
            {
                AdmobLib.dismissDialogFullScreen()
            },
            800
        )

    }

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
    }
}
