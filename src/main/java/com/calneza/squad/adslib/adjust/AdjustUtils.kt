/*
 * Converts an AdValue from micro-units to whole currency units and logs it under the tag
 * AdjustUtils, with one method for each ad format: banner, interstitial and rewarded.
 */
package com.calneza.squad.adslib.adjust

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Ad revenue reports. There is no attribution SDK here, so each report is written to the log.
 */
object AdjustUtils {
    private const val TAG = "AdjustUtils"

    /**
     * Dividing by 1_000_000.0 gives a Double, so 2_500_000 micros logs as 2.5; a null adUnitId
     * prints as the text null.
     */
    fun postRevenueAdjust(adValue: AdValue, adUnitId: String?) {
        Log.d(TAG, "banner revenue ${adValue.valueMicros / 1_000_000.0} ${adValue.currencyCode} from $adUnitId")
    }

    fun postRevenueAdjustInter(ad: InterstitialAd, adValue: AdValue, adsID: String) {
        Log.d(TAG, "interstitial revenue ${adValue.valueMicros / 1_000_000.0} ${adValue.currencyCode} from $adsID")
    }

    fun postRevenueAdjustRewarded(ad: RewardedAd, adValue: AdValue, adUnitId: String) {
        Log.d(TAG, "rewarded revenue ${adValue.valueMicros / 1_000_000.0} ${adValue.currencyCode} from $adUnitId")
    }
}
