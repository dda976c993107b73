/*
 * Fills two fields of a BtsFragment from providers: injectMembers pulls one
 * SearchStickerDetailAdapter and one PackInternalDirPath, and hands each to a static setter that
 * writes the field directly.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers, so one injector can serve many fragment instances; nothing tied to
 * a single fragment is kept here.
 */
public final class BtsFragment_MembersInjector implements MembersInjector<BtsFragment> {
  private final Provider<SearchStickerDetailAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public BtsFragment_MembersInjector(Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<BtsFragment> create(
      Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new BtsFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so each fragment receives whatever instance
   * the binding's scope allows; the adapter is assigned before the path.
   */
  @Override
  public void injectMembers(BtsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(BtsFragment instance, SearchStickerDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(BtsFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
