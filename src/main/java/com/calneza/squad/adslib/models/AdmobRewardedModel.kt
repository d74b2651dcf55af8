package com.calneza.squad.adslib.models

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A rewarded placement: its ad unit and the ad loaded for it, if any.
 */
class AdmobRewardedModel(val adsID: String) {
    var rewardAd: RewardedAd? = null
}
