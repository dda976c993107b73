/*
 * Assigns a SearchStickerDetailAdapter and a PackInternalDirPath to a TrendingFragment. create and
 * the constructor only capture the two providers. Work happens in injectMembers, which calls get()
 * on each provider in order and routes the results through static setters that write the
 * fragment's package-visible fields.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  /**
   * This provider type matches the one used for the squid game and TomJerry fragments, so the same
   * binding can serve all three.
   */
  private final Provider<SearchStickerDetailAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public TrendingFragment_MembersInjector(Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<TrendingFragment> create(
      Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new TrendingFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    // If adapterProvider.get() throws, neither field is set. If the path provider fails, the
    // adapter has already been assigned.
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(TrendingFragment instance,
      SearchStickerDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(TrendingFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
