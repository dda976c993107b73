package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for FolderFragment; the implementing component assigns its adapter.
 */
public interface FolderFragment_GeneratedInjector {
  void injectFolderFragment(FolderFragment folderFragment);
}
