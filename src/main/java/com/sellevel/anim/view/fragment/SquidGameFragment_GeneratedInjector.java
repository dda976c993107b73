package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for SquidGameFragment; the implementing component fills its injected
 * fields.
 */
public interface SquidGameFragment_GeneratedInjector {
  void injectSquidGameFragment(SquidGameFragment squidGameFragment);
}
