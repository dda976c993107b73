/*
 * Sets the adapter and pack directory path fields of a SquidGameFragment from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then pulls one value
 * from each and hands it to a static setter, which other code may also call directly with values
 * it already holds.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquidGameFragment_MembersInjector implements MembersInjector<SquidGameFragment> {
  /**
   * get() is called once per injectMembers call, so whether fragments share one adapter depends on
   * how this provider is scoped.
   */
  private final Provider<SearchStickerDetailAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public SquidGameFragment_MembersInjector(Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<SquidGameFragment> create(
      Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new SquidGameFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(SquidGameFragment instance) {
    // The adapter is fetched and stored before the path provider is asked. With a null instance
    // the first field write throws NullPointerException, and this happens after the adapter has
    // already been obtained.
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(SquidGameFragment instance, SearchStickerDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(SquidGameFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
