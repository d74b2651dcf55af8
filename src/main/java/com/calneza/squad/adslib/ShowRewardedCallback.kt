/*
 * Full-screen callback for showing a rewarded ad. It reports the current value of the shared
 * isEarnedReward box to onAdsCloseOrFailed when the ad ends. Dismissal and failure to show both
 * clear the model's ad, reset AdmobLib.isShowRewardAds and re-enable resume ads. The dialog is
 * dismissed directly only on failure; otherwise it closes 800 ms after the ad appears.
 */
package com.calneza.squad.adslib

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobRewardedModel

import kotlin.jvm.internal.Ref

class ShowRewardedCallback(
    private val admobRewardedModel: AdmobRewardedModel,
    private val onAdsCloseOrFailed: (earned: Boolean) -> Unit,
    private val isEarnedReward: Ref.BooleanRef,
    private val handle: Handler,
    private val isPreload: Boolean,
    private val activity: AppCompatActivity
) : FullScreenContentCallback() {
    override fun onAdClicked() {

    }

    /**
     * With isPreload set, a new rewarded load into the same model starts only after the outcome
     * has been reported and the state reset.
     */
    override fun onAdDismissedFullScreenContent() {
        AdmobLib.isShowRewardAds = false
        admobRewardedModel.rewardAd = null
        onAdsCloseOrFailed.invoke(isEarnedReward.element)
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
        if (isPreload) {
            AdmobLib.loadRewarded(activity, admobRewardedModel)
        }
    }

    /**
     * Unlike dismissal, and unlike ShowInterstitialCallback, this path does not start a new
     * rewarded load even when isPreload is true. The model's rewardAd therefore stays null
     * afterwards.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdmobLib.isShowRewardAds = false
        AdmobLib.dismissDialogFullScreen()
        admobRewardedModel.rewardAd = null
        onAdsCloseOrFailed.invoke(isEarnedReward.element)
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true

    }

    override fun onAdImpression() {

    }

    override fun onAdShowedFullScreenContent() {
        AdmobLib.isShowRewardAds = true
        handle.postDelayed({
            AdmobLib.dismissDialogFullScreen()
        }, 800)
    }
}
