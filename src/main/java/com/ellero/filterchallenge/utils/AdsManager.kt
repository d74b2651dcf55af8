/*
 * Keeps the AdMob ad-unit definitions and uses RemoteConfig values to decide which ads to preload
 * and whether an interstitial or rating prompt may show. The load functions ask AdmobLib to fetch
 * the native and interstitial ads for one screen at a time, each gated by a remote flag. The
 * isShowInter getters combine a per-placement flag with one shared cooldown measured from
 * lastInterShown. Nothing in this object updates lastInterShown, so code that shows an
 * interstitial must set it. All state lives in this singleton for the whole process.
 */
package com.ellero.filterchallenge.utils

import android.app.Activity
import com.calneza.squad.adslib.AdmobLib
import com.calneza.squad.adslib.models.AdmobBannerCollapsibleModel
import com.calneza.squad.adslib.models.AdmobInterModel
import com.calneza.squad.adslib.models.AdmobNativeModel

object AdsManager {

    const val AOA_SPLASH = "YOUR_AOA_SPLASH_AD_UNIT_ID"

    val INTER_SPLASH = AdmobInterModel("YOUR_INTER_SPLASH_AD_UNIT_ID")
    val NATIVE_LANGUAGE = AdmobNativeModel("YOUR_NATIVE_LANGUAGE_AD_UNIT_ID")
    val NATIVE_LANGUAGE_2 = AdmobNativeModel("YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID")
    val INTER_LANGUAGE = AdmobInterModel("YOUR_INTER_LANGUAGE_AD_UNIT_ID")
    val NATIVE_INTRO = AdmobNativeModel("YOUR_NATIVE_INTRO_AD_UNIT_ID")
    val INTER_INTRO = AdmobInterModel("YOUR_INTER_INTRO_AD_UNIT_ID")
    val BANNER_COLLAPSIBLE_HOME = AdmobBannerCollapsibleModel("YOUR_BANNER_COLLAPSIBLE_HOME_AD_UNIT_ID")
    val NATIVE_TRENDING_HOME = AdmobNativeModel("YOUR_NATIVE_TRENDING_HOME_AD_UNIT_ID")
    val NATIVE_CREATION_HOME = AdmobNativeModel("YOUR_NATIVE_CREATION_HOME_AD_UNIT_ID")
    val INTER_HOME = AdmobInterModel("YOUR_INTER_HOME_AD_UNIT_ID")
    val INTER_TRY_IT_NOW = AdmobInterModel("YOUR_INTER_TRY_IT_NOW_AD_UNIT_ID")
    val INTER_BACK_TRY_IT_NOW = AdmobInterModel("YOUR_INTER_BACK_TRY_IT_NOW_AD_UNIT_ID")
    val NATIVE_TRY_IT_NOW = AdmobNativeModel("YOUR_NATIVE_TRY_IT_NOW_AD_UNIT_ID")

    val BANNER_COLLAPSIBLE_CREATE = AdmobBannerCollapsibleModel("YOUR_BANNER_COLLAPSIBLE_CREATE_AD_UNIT_ID")
    val interBackCreate = AdmobInterModel("YOUR_INTER_BACK_CREATE_AD_UNIT_ID")

    val BANNER_COLLAPSIBLE_SUCCESSFULLY = AdmobBannerCollapsibleModel("YOUR_BANNER_COLLAPSIBLE_SUCCESSFULLY_AD_UNIT_ID")
    val interSuccessfully = AdmobInterModel("YOUR_INTER_SUCCESSFULLY_AD_UNIT_ID")
    val NATIVE_CREATED = AdmobNativeModel("YOUR_NATIVE_CREATED_AD_UNIT_ID")


    /**
     * Shared by isRatingShown, setRatingShown and isShowRating; it starts false in each process,
     * so the rating prompt can reappear after a restart.
     */
    private var isRatingShown = false

    /**
     * Both language natives depend on one flag; each load runs only when its flag is exactly 1,
     * and any other value skips it.
     */
    fun loadLanguageAds(activity: Activity) {
        if (RemoteConfig.remoteNativeLanguage == 1L){
            AdmobLib.loadNative(activity, NATIVE_LANGUAGE)
            AdmobLib.loadNative(activity, NATIVE_LANGUAGE_2)
        }
        if (RemoteConfig.remoteInterLanguage == 1L){
            AdmobLib.loadInterstitial(activity, INTER_LANGUAGE)
        }
    }

    fun loadIntroAds(activity: Activity) {
        if (RemoteConfig.remoteNativeIntro == 1L){
            AdmobLib.loadNative(activity, NATIVE_INTRO)
        }
        if (RemoteConfig.remoteInterIntro == 1L){
            AdmobLib.loadInterstitial(activity, INTER_INTRO)
        }

    }

    fun loadTryItNowAds(activity: Activity) {
        // Any nonzero remoteInterHome preloads both interstitials even when their own flags are
        // off. For example, remoteInterHome = 2 with remoteInterTryItNow = 0 still loads
        // INTER_TRY_IT_NOW, though isShowInterTryItNow then returns false.
        if (RemoteConfig.remoteInterHome != 0L || RemoteConfig.remoteInterTryItNow == 1L){
            AdmobLib.loadInterstitial(activity, INTER_TRY_IT_NOW)
        }
        if (RemoteConfig.remoteInterHome != 0L || RemoteConfig.remoteInterBackTryItNow == 1L){
            AdmobLib.loadInterstitial(activity, INTER_BACK_TRY_IT_NOW)
        }
        if (RemoteConfig.remoteNativeTryItNow == 1L){
            AdmobLib.loadNative(activity, NATIVE_TRY_IT_NOW)
        }
    }

    /**
     * Wall-clock milliseconds of the last interstitial; the initial 0 makes the first cooldown
     * check pass.
     */
    var lastInterShown: Long = 0
    private fun isShowInter(): Boolean {
        // Inclusive cooldown: with remoteTimeShowInter = 30000, a lastInterShown set 20000 ms ago
        // gives false, and at 30000 ms it gives true.
        return (System.currentTimeMillis() - lastInterShown) >= RemoteConfig.remoteTimeShowInter
    }

    val isShowInterHome: Boolean get() {
        if (RemoteConfig.remoteInterHome != 1L)
            return false

        return isShowInter()
    }

    val isShowInterTryItNow: Boolean get() {
        if (RemoteConfig.remoteInterTryItNow != 1L)
            return false

        return isShowInter()
    }

    val isShowInterBackTryItNow: Boolean get() {
        if (RemoteConfig.remoteInterBackTryItNow != 1L)
            return false

        return isShowInter()
    }

    val isShowInterBackCreate: Boolean get() {
        if (RemoteConfig.remoteInterBackCreate != 1L)
            return false

        return isShowInter()
    }

    val isShowInterSuccessfully: Boolean get() {
        if (RemoteConfig.remoteInterSuccessfully != 1L) return false

        return isShowInter()
    }

    fun isRatingShown() = isRatingShown
    fun setRatingShown(isRatingShown: Boolean) {
        AdsManager.isRatingShown = isRatingShown
    }

    /**
     * Reading this getter consumes the prompt: the first read sets the flag and returns true, and
     * every later read returns false until setRatingShown(false).
     */
    val isShowRating get() =
        if (!isRatingShown()){
            isRatingShown = true
            true
        }else{
            false
        }
}
