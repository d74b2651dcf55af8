// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdRequest. The
// stand-in asks no server, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
