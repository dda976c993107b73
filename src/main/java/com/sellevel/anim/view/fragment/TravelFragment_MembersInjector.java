/*
 * Populates a TravelFragment's TravelAdapter and PackInternalDirPath fields. The two providers
 * given at construction are read in injectMembers, adapter first. Each resulting value is then
 * handed to a static setter that assigns the matching package-visible field, and those setters can
 * also be used alone.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.TravelAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelFragment_MembersInjector implements MembersInjector<TravelFragment> {
  private final Provider<TravelAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public TravelFragment_MembersInjector(Provider<TravelAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<TravelFragment> create(Provider<TravelAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new TravelFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(TravelFragment instance) {
    // Providers are queried on every call and nothing is cached here. Repeated injection can
    // therefore swap in new instances, depending on provider scope.
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(TravelFragment instance, TravelAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(TravelFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
