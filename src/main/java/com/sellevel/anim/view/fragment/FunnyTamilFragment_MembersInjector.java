/*
 * Fills a FunnyTamilFragment with a SearchStickerDetailAdapter and a PackInternalDirPath:
 * injectMembers takes one value from each stored provider and passes it to a static setter that
 * assigns the matching field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, never the values they return, so one injector can serve many fragments and
 * each injection reads new values.
 */
public final class FunnyTamilFragment_MembersInjector implements MembersInjector<FunnyTamilFragment> {
  private final Provider<SearchStickerDetailAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public FunnyTamilFragment_MembersInjector(Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<FunnyTamilFragment> create(
      Provider<SearchStickerDetailAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new FunnyTamilFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  /**
   * The adapter is written before the path; both get() calls happen on every invocation, so repeat
   * injection replaces both fields.
   */
  @Override
  public void injectMembers(FunnyTamilFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  /**
   * Writes the package-visible field directly and does no check, so a null argument ends up stored
   * in the fragment.
   */
  public static void injectAdapter(FunnyTamilFragment instance, SearchStickerDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(FunnyTamilFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
