/*
 * Fills a CricketFragment's PackInternalDirPath and ComicAdapter fields: injectMembers asks each
 * provider for a value and passes it to a static setter that assigns the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.ComicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CricketFragment_MembersInjector implements MembersInjector<CricketFragment> {
  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  private final Provider<ComicAdapter> adapterProvider;

  public CricketFragment_MembersInjector(Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<ComicAdapter> adapterProvider) {
    this.packInternalDirPathProvider = packInternalDirPathProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that only wraps the constructor, taking the providers in the same order, path
   * first and then adapter.
   */
  public static MembersInjector<CricketFragment> create(
      Provider<PackInternalDirPath> packInternalDirPathProvider,
      Provider<ComicAdapter> adapterProvider) {
    return new CricketFragment_MembersInjector(packInternalDirPathProvider, adapterProvider);
  }

  /**
   * Each call fetches values from both providers again, so injecting the same fragment twice
   * overwrites both fields; the path is assigned before the adapter.
   */
  @Override
  public void injectMembers(CricketFragment instance) {
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPackInternalDirPath(CricketFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }

  public static void injectAdapter(CricketFragment instance, ComicAdapter adapter) {
    instance.adapter = adapter;
  }
}
