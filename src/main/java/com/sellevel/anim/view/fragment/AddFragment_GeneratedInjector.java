/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component fill
 * the injected fields of an AddFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddFragment_GeneratedInjector {
  void injectAddFragment(AddFragment addFragment);
}
