package com.calneza.squad.adslib.models

import com.google.android.gms.ads.AdView

/**
 * A collapsible banner placement: its ad unit and the banner view last loaded for it.
 */
class AdmobBannerCollapsibleModel(val adsID: String) {
    var adView: AdView? = null
}
