package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for FunnyTamilFragment; the implementing component assigns its
 * dependencies.
 */
public interface FunnyTamilFragment_GeneratedInjector {
  void injectFunnyTamilFragment(FunnyTamilFragment funnyTamilFragment);
}
