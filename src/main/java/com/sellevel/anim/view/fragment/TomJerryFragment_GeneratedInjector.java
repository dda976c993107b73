/*
 * Hilt entry point in the fragment component. The component calls its single method to inject the
 * dependencies a TomJerryFragment declares.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TomJerryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TomJerryFragment_GeneratedInjector {
  void injectTomJerryFragment(TomJerryFragment tomJerryFragment);
}
