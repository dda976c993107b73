/*
 * Puts a FavAdapter into a FavFragment: injectMembers takes one instance from the stored provider
 * and assigns it through injectAdapter.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.view.adapter.FavAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavFragment_MembersInjector implements MembersInjector<FavFragment> {
  private final Provider<FavAdapter> adapterProvider;

  public FavFragment_MembersInjector(Provider<FavAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FavFragment> create(Provider<FavAdapter> adapterProvider) {
    return new FavFragment_MembersInjector(adapterProvider);
  }

  /**
   * The provider is asked again on each call, so injecting the same fragment twice replaces its
   * adapter field.
   */
  @Override
  public void injectMembers(FavFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(FavFragment instance, FavAdapter adapter) {
    instance.adapter = adapter;
  }
}
