/*
 * After durationTimeout milliseconds, a full-screen dialog that is still showing is closed, the
 * splash interstitial is dropped from the model and resume ads are turned back on.
 */
package com.calneza.squad.adslib

import android.os.Handler
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobInterModel
import kotlinx.coroutines.delay

suspend fun dismissSplashInterAfterTimeout(
    durationTimeout: Long,
    admobInterModel: AdmobInterModel,
    handle: Handler
) {
    // delay suspends without blocking, so cancelling the calling coroutine before the time runs
    // out skips the whole reset.
    delay(durationTimeout)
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
