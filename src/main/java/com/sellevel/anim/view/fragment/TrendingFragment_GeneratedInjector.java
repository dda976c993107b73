/*
 * Hilt entry point bound to the fragment component. Its one method is how that component injects a
 * TrendingFragment's declared fields.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrendingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrendingFragment_GeneratedInjector {
  void injectTrendingFragment(TrendingFragment trendingFragment);
}
