/*
 * Declares a Hilt entry point in the fragment component whose single method has that component
 * inject the fields of a HalloweenFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HalloweenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HalloweenFragment_GeneratedInjector {
  void injectHalloweenFragment(HalloweenFragment halloweenFragment);
}
