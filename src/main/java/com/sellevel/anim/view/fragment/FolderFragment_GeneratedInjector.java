/*
 * Declares a Hilt entry point in the fragment component whose single method asks that component to
 * inject the fields of a FolderFragment.
 */
package com.sellevel.anim.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FolderFragment_GeneratedInjector {
  void injectFolderFragment(FolderFragment folderFragment);
}
