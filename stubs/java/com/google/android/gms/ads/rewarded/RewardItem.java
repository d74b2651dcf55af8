// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): RewardItem, the
// reward a user earned (only passed along; nothing reads it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
