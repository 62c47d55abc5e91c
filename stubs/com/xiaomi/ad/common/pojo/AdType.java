/* Stand-in for the Mimo ad SDK, which cannot be had here: not the real SDK. */
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER,
    AD_INTERSTITIAL,
    AD_SPLASH,
    AD_STANDARD_NEWSFEED,
    AD_REWARDED_VIDEO
}
