package com.sellevel.anim.ads

/**
 * A native ad slot in a list of mixed items (the For You feed puts one between packs); isAdLoaded
 * says whether an ad has been shown in it yet.
 */
data class Ads(var isAdLoaded: Boolean)
