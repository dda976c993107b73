package com.sellevel.anim.ads.native_ad

import androidx.annotation.LayoutRes

/**
 * What a NativeAdHelper shows: the ad unit, whether it may show an ad at all, whether requestAd may
 * load again once an ad is shown, and the layout (a NativeAdView root with the ad_* ids).
 */
class NativeAdConfig(
    val adUnitId: String,
    val canShowAd: Boolean,
    val canReloadAd: Boolean,
    @LayoutRes val layoutId: Int
)
