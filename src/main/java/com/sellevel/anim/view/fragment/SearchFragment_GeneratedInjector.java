package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for SearchFragment; the implementing component assigns its adapter.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
