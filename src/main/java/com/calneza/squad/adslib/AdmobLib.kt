package com.calneza.squad.adslib

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.calneza.squad.adslib.aoa.AppOnResumeAdsManager
import com.calneza.squad.adslib.models.AdmobBannerCollapsibleModel
import com.calneza.squad.adslib.models.AdmobInterModel
import com.calneza.squad.adslib.models.AdmobNativeModel
import com.calneza.squad.adslib.models.AdmobRewardedModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch

/**
 * Loads and shows the app's ads. Interstitials and native ads are kept in their models between a
 * load and a show; with AdsApplication's debug setting the library's test ad units are requested.
 */
object AdmobLib {
    private const val TIMEOUT_SHOW_INTER = 10000L

    var dialogFullScreen: Dialog? = null
    var isShowInterAds = false
    var isShowRewardAds = false

    private fun adUnit(context: Context, testId: Int, adsID: String) =
        if (AdsApplication.DEBUG_ADS) context.getString(testId) else adsID

    /**
     * The full-screen loading dialog shown while an interstitial is about to appear.
     */
    fun showDialogFullScreen(activity: Activity) {
        dialogFullScreen = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_loading_ads_full_screen)
            setCancelable(false)
            show()
        }
    }

    fun dismissDialogFullScreen() {
        if (dialogFullScreen?.isShowing == true) {
            dialogFullScreen?.dismiss()
        }
        dialogFullScreen = null
    }

    fun loadInterstitial(activity: Activity, model: AdmobInterModel) {
        InterstitialAd.load(
            activity, adUnit(activity, R.string.inter_id_test, model.adsID),
            AdRequest.Builder().build(), LoadInterstitialCallback(model)
        )
    }

    /**
     * Shows the model's loaded interstitial behind the loading dialog; onAdsClose runs when the ad
     * is closed or fails to show, and at once when no ad is loaded. A used ad is loaded again.
     * No click count is kept, so _maxClickConfig changes nothing.
     */
    fun showInterstitial(
        activity: AppCompatActivity,
        model: AdmobInterModel,
        _maxClickConfig: Boolean = false,
        onAdsClose: () -> Unit
    ) {
        val ad = model.interstitialAd
        if (ad == null) {
            onAdsClose()
            return
        }
        val handle = Handler(Looper.getMainLooper())
        showDialogFullScreen(activity)
        AppOnResumeAdsManager.instance.appResumeEnabled = false
        // The dialog is closed before the caller navigates, so it never outlives its activity.
        ad.fullScreenContentCallback = ShowInterstitialCallback({
            dismissDialogFullScreen()
            onAdsClose()
        }, model, handle, true, activity)
        activity.lifecycleScope.launch { showInterstitialAfterTimeout(TIMEOUT_SHOW_INTER, model, handle) }
        ad.show(activity)
    }

    /**
     * The start screen's interstitial: loaded and shown at once. onAdsCloseOrFailed gets what
     * SplashInterstitialLoadCallback and SplashInterFullScreenCallback pass.
     */
    fun loadAndShowSplashInterstitial(
        activity: AppCompatActivity,
        model: AdmobInterModel,
        timeout: Long = 10000L,
        onAdsCloseOrFailed: (Boolean) -> Unit
    ) {
        val handle = Handler(Looper.getMainLooper())
        InterstitialAd.load(
            activity, adUnit(activity, R.string.inter_id_test, model.adsID), AdRequest.Builder().build(),
            SplashInterstitialLoadCallback({
                dismissDialogFullScreen()
                onAdsCloseOrFailed(it)
            }, model, activity, handle)
        )
        activity.lifecycleScope.launch { dismissSplashInterAfterTimeout(timeout, model, handle) }
    }

    fun loadRewarded(activity: Activity, model: AdmobRewardedModel) {
        RewardedAd.load(
            activity, adUnit(activity, R.string.rewarded_id_test, model.adsID),
            AdRequest.Builder().build(), LoadRewardedCallback(model)
        )
    }

    fun loadNative(activity: Activity, model: AdmobNativeModel) {
        AdLoader.Builder(activity, adUnit(activity, R.string.native_id_test, model.adsID))
            .forNativeAd { model.nativeAd = it }
            .withAdListener(LoadNativeAdListener(model))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the model's loaded native ad in the template; without one it loads it here.
     */
    fun showNative(
        activity: Activity,
        model: AdmobNativeModel,
        container: FrameLayout,
        isNativeSmall: Boolean = false,
        layoutCustomNative: Int = R.layout.admob_ad_template_medium
    ) {
        val ad = model.nativeAd
        if (ad == null) {
            loadAndShowNative(activity, model, container, isNativeSmall, layoutCustomNative)
        } else {
            populateNative(activity, ad, container, layoutCustomNative)
        }
    }

    /**
     * Loads a native ad behind a shimmer placeholder (small or medium) and shows it in the
     * template; a failed load hides the container.
     */
    fun loadAndShowNative(
        activity: Activity,
        model: AdmobNativeModel,
        container: FrameLayout,
        isNativeSmall: Boolean = false,
        layoutCustomNative: Int = R.layout.admob_ad_template_medium,
        onAdsLoaded: (() -> Unit)? = null,
        onAdsLoadFail: (() -> Unit)? = null
    ) {
        val (_, shimmer) = showPlaceholder(
            activity,
            if (isNativeSmall) R.layout.native_small_shimmer_layout else R.layout.native_medium_shimmer_layout,
            container
        )
        AdLoader.Builder(activity, adUnit(activity, R.string.native_id_test, model.adsID))
            .forNativeAd {
                model.nativeAd = it
                populateNative(activity, it, container, layoutCustomNative)
            }
            .withAdListener(NativeAdLoadListener(shimmer, container, onAdsLoadFail, onAdsLoaded))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Puts the shimmer placeholder [layout] into the container, in place of what it held, while an
     * ad loads; returns the placeholder and its shimmer.
     */
    private fun showPlaceholder(activity: Activity, layout: Int, container: FrameLayout): Pair<View, ShimmerFrameLayout> {
        val placeholder = activity.layoutInflater.inflate(layout, container, false)
        val shimmer = placeholder.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
        container.removeAllViews()
        container.addView(placeholder)
        shimmer.startShimmer()
        return placeholder to shimmer
    }

    private fun populateNative(activity: Activity, ad: NativeAd, container: FrameLayout, layout: Int) {
        val adView = activity.layoutInflater.inflate(layout, container, false) as NativeAdView
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = ad.headline
            adView.setHeadlineView(it)
        }
        adView.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = ad.body
            adView.setBodyView(it)
        }
        adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
            it.text = ad.callToAction
            adView.setCallToActionView(it)
        }
        adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            it.setImageDrawable(ad.icon?.drawable)
            it.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
            adView.setIconView(it)
        }
        adView.findViewById<RatingBar>(R.id.ad_stars)?.let {
            it.rating = ad.starRating?.toFloat() ?: 0f
            it.visibility = if (ad.starRating == null) View.INVISIBLE else View.VISIBLE
            adView.setStarRatingView(it)
        }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.setMediaView(it) }
        adView.setNativeAd(ad)
        container.removeAllViews()
        container.addView(adView)
    }

    /**
     * Loads a banner into the container behind a shimmer placeholder; a failed load hides the
     * container and its divider line.
     */
    fun loadAndShowBannerCollapsible(
        activity: Activity,
        model: AdmobBannerCollapsibleModel,
        container: FrameLayout,
        line: View
    ) {
        val (shimmerView, shimmer) = showPlaceholder(activity, R.layout.banner_shimmer_layout, container)
        val adView = AdView(activity)
        adView.setAdUnitId(adUnit(activity, R.string.banner_collapsible_id_test, model.adsID))
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(
            BannerCollapsibleAdListener(model, shimmer, container, shimmerView, AdSize.BANNER, activity, null, line, null)
        )
        model.adView = adView
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
