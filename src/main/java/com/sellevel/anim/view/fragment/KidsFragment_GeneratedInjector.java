/*
 * Declares a Hilt entry point in the fragment component whose single method has that component
 * inject the fields of a KidsFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KidsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KidsFragment_GeneratedInjector {
  void injectKidsFragment(KidsFragment kidsFragment);
}
