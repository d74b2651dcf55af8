/*
 * Suspends for the given time, then closes a full-screen dialog that is still showing and resets
 * the interstitial state so the app can carry on.
 */
package com.calneza.squad.adslib

import android.os.Handler
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel
import kotlinx.coroutines.delay

suspend fun dismissInterAfterTimeout(durationTimeout: Long, admobInterModel: AdmobInterModel, handle: Handler) {
    delay(durationTimeout)
    // If the dialog has already closed, nothing is reset and the stored ad is left as it is.
    if (AdmobLib.dialogFullScreen != null
        && AdmobLib.dialogFullScreen?.isShowing == true
    ) {
        AdmobLib.isShowInterAds = false
        AdmobLib.dismissDialogFullScreen()
        admobInterModel.interstitialAd = null
        handle.removeCallbacksAndMessages(0)
        AppOnResumeAdsManager.instance.appResumeEnabled = true
    }
}
