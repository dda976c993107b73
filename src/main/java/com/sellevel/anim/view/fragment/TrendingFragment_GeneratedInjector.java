package com.sellevel.anim.view.fragment;

/**
 * Declares the entry point used to inject a TrendingFragment's fields.
 */
public interface TrendingFragment_GeneratedInjector {
  void injectTrendingFragment(TrendingFragment trendingFragment);
}
