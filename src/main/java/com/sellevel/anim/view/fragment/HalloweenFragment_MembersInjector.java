/*
 * Supplies a HalloweenFragment with a HalloweenAdapter and a PackInternalDirPath: injectMembers
 * reads each provider once per call and hands the value to a static setter that writes the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.HalloweenAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HalloweenFragment_MembersInjector implements MembersInjector<HalloweenFragment> {
  private final Provider<HalloweenAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public HalloweenFragment_MembersInjector(Provider<HalloweenAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor, adapter first and path
   * second.
   */
  public static MembersInjector<HalloweenFragment> create(
      Provider<HalloweenAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new HalloweenFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  /**
   * The adapter is assigned before the path, and each call asks both providers again, so a second
   * injection overwrites both fields.
   */
  @Override
  public void injectMembers(HalloweenFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(HalloweenFragment instance, HalloweenAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Static, so callers can set this one field without going through the providers.
   */
  public static void injectPackInternalDirPath(HalloweenFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
