package com.sellevel.anim.view.fragment;

/**
 * Declares the entry point used to inject a TextFragment's fields.
 */
public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
