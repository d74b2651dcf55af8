/*
 * Load-only counterpart of LoadAndShowRewardedCallback. A loaded rewarded ad is stored in the
 * model with an Adjust revenue listener attached instead of being shown, and a failure clears the
 * model. AdmobLib.isShowRewardAds is set false either way because no ad is on screen yet.
 */
package com.calneza.squad.adslib

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.calneza.squad.adslib.adjust.AdjustUtils
import com.calneza.squad.adslib.models.AdmobRewardedModel

class LoadRewardedCallback(
    private val admobRewardedModel: AdmobRewardedModel
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        AdmobLib.isShowRewardAds = false
        admobRewardedModel.rewardAd = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        AdmobLib.isShowRewardAds = false
        admobRewardedModel.rewardAd = ad
        ad.onPaidEventListener =
            OnPaidEventListener { adValue -> AdjustUtils.postRevenueAdjustRewarded(ad, adValue, ad.adUnitId) }
    }
}
