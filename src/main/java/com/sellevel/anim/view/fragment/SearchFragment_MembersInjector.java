/*
 * Sets a SearchFragment's searchFragmentAdapter field: injectMembers takes one
 * SearchFragmentAdapter from the stored provider and writes it through
 * injectSearchFragmentAdapter.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.view.adapter.SearchFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchFragmentAdapter> searchFragmentAdapterProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchFragmentAdapter> searchFragmentAdapterProvider) {
    this.searchFragmentAdapterProvider = searchFragmentAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchFragmentAdapter> searchFragmentAdapterProvider) {
    return new SearchFragment_MembersInjector(searchFragmentAdapterProvider);
  }

  /**
   * Calls get() on every injection, so injecting the same fragment again replaces the adapter it
   * already holds.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchFragmentAdapter(instance, searchFragmentAdapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector; the argument is stored with no check.
   */
  public static void injectSearchFragmentAdapter(SearchFragment instance,
      SearchFragmentAdapter searchFragmentAdapter) {
    instance.searchFragmentAdapter = searchFragmentAdapter;
  }
}
