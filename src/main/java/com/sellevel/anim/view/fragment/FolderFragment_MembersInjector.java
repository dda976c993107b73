/*
 * Sets a FolderFragment's adapter field from a FolderLibraryAdapter provider, fetching one value
 * per injectMembers call and writing it through the static injectAdapter.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.view.adapter.FolderLibraryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderFragment_MembersInjector implements MembersInjector<FolderFragment> {
  private final Provider<FolderLibraryAdapter> adapterProvider;

  public FolderFragment_MembersInjector(Provider<FolderLibraryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FolderFragment> create(
      Provider<FolderLibraryAdapter> adapterProvider) {
    return new FolderFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(FolderFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field with no check, so any argument passed here replaces the current adapter, and
   * a null argument is stored as it is.
   */
  public static void injectAdapter(FolderFragment instance, FolderLibraryAdapter adapter) {
    instance.adapter = adapter;
  }
}
