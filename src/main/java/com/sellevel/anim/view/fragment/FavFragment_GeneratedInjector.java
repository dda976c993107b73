package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for FavFragment; the implementing component assigns its adapter.
 */
public interface FavFragment_GeneratedInjector {
  void injectFavFragment(FavFragment favFragment);
}
