/*
 * Shows or hides a native ad container according to the load result and passes that result on to
 * optional callbacks.
 */
package com.calneza.squad.adslib

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import android.view.ViewGroup

class NativeAdLoadListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val viewGroup: ViewGroup,
    private val onAdsLoadFail: (() -> Unit)?,
    private val onAdsLoaded: (() -> Unit)?
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // On failure the container is set to GONE so it takes no layout space; the shimmer is
        // stopped but not removed here.
        shimmerFrameLayout.stopShimmer()
        viewGroup.visibility = View.GONE
        onAdsLoadFail?.invoke()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // On success the container is made visible.
        viewGroup.visibility = View.VISIBLE
        onAdsLoaded?.invoke()
    }
}
