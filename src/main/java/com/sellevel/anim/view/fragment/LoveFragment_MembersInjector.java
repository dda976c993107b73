/*
 * Gives a LoveFragment a PackInternalDirPath and a LoveAdapter: injectMembers draws one value from
 * each provider and routes it through a static setter that writes the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.LoveAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers, so one injector serves any number of fragments; the values are
 * read fresh on each injection.
 */
public final class LoveFragment_MembersInjector implements MembersInjector<LoveFragment> {
  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  private final Provider<LoveAdapter> adapterProvider;

  public LoveFragment_MembersInjector(Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<LoveAdapter> adapterProvider) {
    this.packInternalDirPathProvider = packInternalDirPathProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LoveFragment> create(
      Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<LoveAdapter> adapterProvider) {
    return new LoveFragment_MembersInjector(packInternalDirPathProvider, adapterProvider);
  }

  /**
   * The path is assigned first and the adapter second; both are overwritten if the same fragment
   * is injected again.
   */
  @Override
  public void injectMembers(LoveFragment instance) {
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPackInternalDirPath(LoveFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }

  public static void injectAdapter(LoveFragment instance, LoveAdapter adapter) {
    instance.adapter = adapter;
  }
}
