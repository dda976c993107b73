/*
 * Supplies a CuteLittleFragment with a RabbitAdapter and a PackInternalDirPath: injectMembers
 * fetches each one from its provider and routes it through a static setter that writes the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.RabbitAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuteLittleFragment_MembersInjector implements MembersInjector<CuteLittleFragment> {
  private final Provider<RabbitAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public CuteLittleFragment_MembersInjector(Provider<RabbitAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<CuteLittleFragment> create(
      Provider<RabbitAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new CuteLittleFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  /**
   * The adapter is set first and the path second, and both providers are queried on every call.
   */
  @Override
  public void injectMembers(CuteLittleFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  /**
   * The static setters write straight into the fragment's fields, so those fields must be visible
   * within this package. Either setter can also be called on its own to set one field without a
   * provider.
   */
  public static void injectAdapter(CuteLittleFragment instance, RabbitAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(CuteLittleFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
