// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): AdValue, the revenue
// of a paid event. The stand-in serves no real ads and so earns nothing: it never fires a paid
// event.
package com.google.android.gms.ads;

public final class AdValue {
    private String currencyCode;
    private long valueMicros;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
