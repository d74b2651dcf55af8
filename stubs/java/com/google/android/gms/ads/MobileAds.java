// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): MobileAds. The
// stand-in talks to no server, so initialising has nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
