package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for AddFragment; the component implementing this fills the fragment's
 * injected fields.
 */
public interface AddFragment_GeneratedInjector {
  void injectAddFragment(AddFragment addFragment);
}
