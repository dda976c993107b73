package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for BtsFragment; the implementing component delegates to its members
 * injector.
 */
public interface BtsFragment_GeneratedInjector {
  void injectBtsFragment(BtsFragment btsFragment);
}
