package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for HalloweenFragment; the implementing component assigns its
 * dependencies.
 */
public interface HalloweenFragment_GeneratedInjector {
  void injectHalloweenFragment(HalloweenFragment halloweenFragment);
}
