// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, which the registry does
// not serve): AdError, the error a full-screen ad reports when it cannot be shown.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
