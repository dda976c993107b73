/*
 * Hilt entry point placed in the fragment component, letting that component populate the injected
 * fields of a TravelFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TravelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TravelFragment_GeneratedInjector {
  void injectTravelFragment(TravelFragment travelFragment);
}
