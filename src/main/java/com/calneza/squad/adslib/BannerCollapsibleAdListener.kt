package com.calneza.squad.adslib

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.calneza.squad.adslib.adjust.AdjustUtils
import com.calneza.squad.adslib.models.AdmobBannerCollapsibleModel

/**
 * Fills the banner container when the collapsible ad loads, and hides the container and its
 * divider when loading fails.
 */
class BannerCollapsibleAdListener(
    private val admobBannerCollapsibleModel: AdmobBannerCollapsibleModel,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val viewGroup: ViewGroup,
    private val shimmerLoadingView: View,
    private val sizeAdBanner: AdSize,
    private val act: Activity,
    private val onAdsLoaded: (() -> Unit)?,
    private val llLine: View,
    private val onAdsLoadFail: (() -> Unit)?
) : AdListener() {
    override fun onAdLoaded() {
        // The paid listener reads the adView's unit ID when the event fires, not when the listener
        // is set.
        admobBannerCollapsibleModel.adView?.setOnPaidEventListener {
            AdjustUtils.postRevenueAdjust(it, admobBannerCollapsibleModel.adView?.adUnitId)
        }
        shimmerFrameLayout.stopShimmer()
        viewGroup.removeView(shimmerLoadingView)
        // Layout params are assigned back, not just changed, so the container lays out again at
        // the banner's pixel height for this activity.
        val layoutParams = viewGroup.layoutParams
        layoutParams.height = sizeAdBanner.getHeightInPixels(act)
        viewGroup.layoutParams = layoutParams
        onAdsLoaded?.invoke()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Code to be executed when an ad request fails.
        shimmerFrameLayout.stopShimmer()
        viewGroup.removeView(shimmerLoadingView)
        // Both the container and llLine go GONE, so a failed banner leaves no empty space or lone
        // divider.
        viewGroup.visibility = View.GONE
        llLine.visibility = View.GONE
        onAdsLoadFail?.invoke()
    }

    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

    override fun onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }

    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }
}
