/*
 * Injects a SearchStickerDetailAdapter and a PackInternalDirPath into a TomJerryFragment. Both
 * providers are fixed when the injector is built. injectMembers resolves them adapter first, path
 * second, and writes each through a static setter. The setters bypass the providers entirely, so a
 * caller can assign prepared values without creating this class.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TomJerryFragment_MembersInjector implements MembersInjector<TomJerryFragment> {
  /**
   * Supplies the adapter. Its scope decides whether each injection gets a fresh adapter or a
   * shared one.
   */
  private final Provider<SearchStickerDetailAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public TomJerryFragment_MembersInjector(Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<TomJerryFragment> create(
      Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new TomJerryFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(TomJerryFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(TomJerryFragment instance, SearchStickerDetailAdapter adapter) {
    // A plain field write with no null check, so passing null leaves the fragment without an
    // adapter.
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(TomJerryFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
