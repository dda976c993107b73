package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for KidsFragment; the implementing component assigns its dependencies.
 */
public interface KidsFragment_GeneratedInjector {
  void injectKidsFragment(KidsFragment kidsFragment);
}
