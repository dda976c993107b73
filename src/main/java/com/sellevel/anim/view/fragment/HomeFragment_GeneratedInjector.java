package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for HomeFragment; the implementing component fills its injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
