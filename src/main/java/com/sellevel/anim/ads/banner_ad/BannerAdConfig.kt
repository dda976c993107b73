package com.sellevel.anim.ads.banner_ad

/**
 * A banner: its ad unit id, whether it pauses and resumes with the screen, and whether it is asked
 * for as a collapsible banner (anchored at the bottom).
 */
class BannerAdConfig(
    val id: String,
    val onPauseResume: Boolean,
    val collapsible: Boolean
)
