package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for CricketFragment; the implementing component assigns its dependencies.
 */
public interface CricketFragment_GeneratedInjector {
  void injectCricketFragment(CricketFragment cricketFragment);
}
