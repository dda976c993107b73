/*
 * Fills a MoviesFragment with a TravelAdapter and a PackInternalDirPath: injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.TravelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoviesFragment_MembersInjector implements MembersInjector<MoviesFragment> {
  private final Provider<TravelAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public MoviesFragment_MembersInjector(Provider<TravelAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  /**
   * Static factory that forwards the adapter provider and then the path provider to the
   * constructor.
   */
  public static MembersInjector<MoviesFragment> create(Provider<TravelAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new MoviesFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  /**
   * The adapter is set before the path, and each call asks both providers again, so a second
   * injection replaces both fields.
   */
  @Override
  public void injectMembers(MoviesFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  /**
   * The parameter type is TravelAdapter, and it is written straight into the fragment's adapter
   * field, which must be visible within this package.
   */
  public static void injectAdapter(MoviesFragment instance, TravelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(MoviesFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
