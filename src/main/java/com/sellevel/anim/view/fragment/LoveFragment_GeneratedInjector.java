/*
 * Declares a Hilt entry point in the fragment component whose single method asks that component to
 * inject the fields of a LoveFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoveFragment_GeneratedInjector {
  void injectLoveFragment(LoveFragment loveFragment);
}
