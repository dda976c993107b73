package com.sellevel.anim.view.fragment;

/**
 * Declares the entry point used to inject a TravelFragment's fields.
 */
public interface TravelFragment_GeneratedInjector {
  void injectTravelFragment(TravelFragment travelFragment);
}
