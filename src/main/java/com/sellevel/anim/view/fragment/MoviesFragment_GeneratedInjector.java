package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for MoviesFragment; the implementing component assigns its dependencies.
 */
public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
