/*
 * Declares a Hilt entry point in the fragment component whose single method asks that component to
 * inject the fields of a CuteLittleFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CuteLittleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CuteLittleFragment_GeneratedInjector {
  void injectCuteLittleFragment(CuteLittleFragment cuteLittleFragment);
}
