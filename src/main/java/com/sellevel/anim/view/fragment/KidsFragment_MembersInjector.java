/*
 * Fills a KidsFragment's PackInternalDirPath and KidsAdapter fields: injectMembers draws one value
 * from each provider and passes it to a static setter that assigns the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.KidsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KidsFragment_MembersInjector implements MembersInjector<KidsFragment> {
  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  private final Provider<KidsAdapter> adapterProvider;

  public KidsFragment_MembersInjector(Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<KidsAdapter> adapterProvider) {
    this.packInternalDirPathProvider = packInternalDirPathProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that wraps the constructor, taking the path provider first and the adapter
   * provider second.
   */
  public static MembersInjector<KidsFragment> create(
      Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<KidsAdapter> adapterProvider) {
    return new KidsFragment_MembersInjector(packInternalDirPathProvider, adapterProvider);
  }

  /**
   * The path is set before the adapter, and every call queries both providers, so repeating
   * injection replaces both fields.
   */
  @Override
  public void injectMembers(KidsFragment instance) {
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPackInternalDirPath(KidsFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }

  /**
   * Assigns the package-visible field directly and can be called alone to set only the adapter.
   */
  public static void injectAdapter(KidsFragment instance, KidsAdapter adapter) {
    instance.adapter = adapter;
  }
}
