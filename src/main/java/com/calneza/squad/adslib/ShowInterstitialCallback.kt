/*
 * Full-screen callback for a shown interstitial that reports the outcome and restores shared state
 * when the ad ends. Dismissal reports true and failure to show reports false to
 * onAdsCloseOrFailed. Both paths clear the model's ad, reset AdmobLib.isShowInterAds and re-enable
 * resume ads. When isPreload is set, both then start loading the next interstitial into the same
 * model.
 */
package com.calneza.squad.adslib

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel

class ShowInterstitialCallback(
    private val onAdsCloseOrFailed: (earned: Boolean) -> Unit,
    private val admobInterModel: AdmobInterModel,
    private val handle: Handler,
    private val isPreload: Boolean,
    private val activity: AppCompatActivity
) : FullScreenContentCallback() {
    override fun onAdClicked() {

    }

    /**
     * The model's ad is cleared before the reload starts, so the model holds null until a new ad
     * is stored in it.
     */
    override fun onAdDismissedFullScreenContent() {
        AdmobLib.isShowInterAds = false
        onAdsCloseOrFailed.invoke(true)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
        if (isPreload) {
            AdmobLib.loadInterstitial(activity, admobInterModel)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdmobLib.isShowInterAds = false
        AdmobLib.dismissDialogFullScreen()
        onAdsCloseOrFailed.invoke(false)
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
        if (isPreload) {
            AdmobLib.loadInterstitial(activity, admobInterModel)
        }
    }

    override fun onAdImpression() {
    }

    /**
     * The dialog stays up behind the ad and is closed 800 ms after the ad appears, through the
     * handler.
     */
    override fun onAdShowedFullScreenContent() {
        AdmobLib.isShowInterAds = true
        handle.postDelayed({
            AdmobLib.dismissDialogFullScreen()
        }, 800)


    }
}
