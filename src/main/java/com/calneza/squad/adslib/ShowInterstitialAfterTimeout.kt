/*
 * Suspends for timeoutMillis, then checks whether AdmobLib's full-screen dialog is still showing.
 * If it is, the interstitial attempt is treated as stalled: the dialog is closed, the model's ad
 * is dropped and resume ads are re-enabled. If the dialog is already gone, nothing changes.
 */
package com.calneza.squad.adslib

import android.os.Handler

import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel

import kotlinx.coroutines.delay

suspend fun showInterstitialAfterTimeout(
    timeoutMillis: Long,
    admobInterModel: AdmobInterModel,
    handle: Handler
) {
    delay(timeoutMillis)

    if (AdmobLib.dialogFullScreen != null && AdmobLib.dialogFullScreen?.isShowing == true) {
        // Dialog is still displayed after the timeout, so dismiss it
        AdmobLib.isShowInterAds = false
        AdmobLib.dismissDialogFullScreen()
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }
}
