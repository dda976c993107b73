/*
 * Declares a Hilt entry point in the fragment component whose one method asks that component to
 * inject the fields of a BtsFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BtsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BtsFragment_GeneratedInjector {
  void injectBtsFragment(BtsFragment btsFragment);
}
