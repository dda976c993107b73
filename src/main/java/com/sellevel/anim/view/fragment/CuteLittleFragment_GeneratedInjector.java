package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for CuteLittleFragment; the implementing component assigns its
 * dependencies.
 */
public interface CuteLittleFragment_GeneratedInjector {
  void injectCuteLittleFragment(CuteLittleFragment cuteLittleFragment);
}
