package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for LoveFragment; the implementing component assigns its dependencies.
 */
public interface LoveFragment_GeneratedInjector {
  void injectLoveFragment(LoveFragment loveFragment);
}
