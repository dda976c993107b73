package com.sellevel.anim.view.fragment;

/**
 * Declares the entry point used to inject a TomJerryFragment's fields.
 */
public interface TomJerryFragment_GeneratedInjector {
  void injectTomJerryFragment(TomJerryFragment tomJerryFragment);
}
