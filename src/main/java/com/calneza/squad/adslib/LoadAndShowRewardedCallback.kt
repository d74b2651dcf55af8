/*
 * Loads a rewarded ad and shows it as soon as loading succeeds, then tells the caller through
 * onAdsCloseOrFailed whether the reward was earned. The shared isEarnedReward box is set by the
 * reward listener given to show and read when the ad closes or fails to show. So the caller sees
 * true only if that listener ran before the ad ended. Each ending path clears the model's
 * rewardAd, resets AdmobLib.isShowRewardAds and re-enables AppOnResumeAdsManager's resume ads.
 */
package com.calneza.squad.adslib

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.calneza.squad.adslib.adjust.AdjustUtils
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobRewardedModel

import kotlin.jvm.internal.Ref

class LoadAndShowRewardedCallback(
    private val admobRewardedModel: AdmobRewardedModel,
    private val onAdsCloseOrFailed: (earned: Boolean) -> Unit,
    private val isEarnedReward: Ref.BooleanRef,
    private val handle: Handler,
    private val activity: AppCompatActivity
) : RewardedAdLoadCallback() {
    /**
     * A load failure ends the flow at once. The loading dialog is dismissed and the caller gets
     * isEarnedReward as it stands, which this ad's reward listener cannot have set because show
     * was never reached.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdmobLib.isShowRewardAds = false
        AdmobLib.dismissDialogFullScreen()
        admobRewardedModel.rewardAd = null
        onAdsCloseOrFailed.invoke(isEarnedReward.element)
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }

    override fun onAdLoaded(ad: RewardedAd) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {

            }

            // Unlike the two failure paths, this one does not dismiss the dialog itself. That is
            // left to the delayed task posted in onAdShowedFullScreenContent.
            override fun onAdDismissedFullScreenContent() {
                AdmobLib.isShowRewardAds = false
                admobRewardedModel.rewardAd = null
                onAdsCloseOrFailed.invoke(isEarnedReward.element)
                handle.removeCallbacksAndMessages(0)
                AppOnResumeAdsManager.instance.appResumeEnabled = true
            }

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

            // Marks a rewarded ad as on screen and closes the full-screen dialog 800 ms after the
            // ad appears, posted on the given handler.
            override fun onAdShowedFullScreenContent() {
                AdmobLib.isShowRewardAds = true
                handle.postDelayed({
                    AdmobLib.dismissDialogFullScreen()
                }, 800)
            }
        }
        ad.onPaidEventListener =
            OnPaidEventListener { adValue -> AdjustUtils.postRevenueAdjustRewarded(ad, adValue, ad.adUnitId) }
        // The reward listener only flips the shared flag. The caller learns the outcome later,
        // when the ad is dismissed or fails to show.
        ad.show(activity) { _ ->
            isEarnedReward.element = true
        }
    }
}
