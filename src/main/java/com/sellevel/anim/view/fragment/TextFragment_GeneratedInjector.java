/*
 * Hilt entry point, installed in the fragment component, through which that component fills in a
 * TextFragment's injected fields.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
