/*
 * Declares a Hilt entry point in the fragment component whose single method asks that component to
 * inject the fields of a FunnyTamilFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FunnyTamilFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FunnyTamilFragment_GeneratedInjector {
  void injectFunnyTamilFragment(FunnyTamilFragment funnyTamilFragment);
}
