/*
 * Fills a TextFragment's adapter and pack directory path fields from two Dagger providers kept
 * since construction. injectMembers takes one value from each provider in turn and passes it to a
 * static setter. The setters assign the fields directly, so the fields must stay visible to this
 * package.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;
import com.sellevel.anim.view.adapter.TextAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFragment_MembersInjector implements MembersInjector<TextFragment> {
  private final Provider<TextAdapter> adapterProvider;

  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public TextFragment_MembersInjector(Provider<TextAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.adapterProvider = adapterProvider;
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<TextFragment> create(Provider<TextAdapter> adapterProvider,
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new TextFragment_MembersInjector(adapterProvider, packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(TextFragment instance) {
    // Each call asks both providers again. A second injection of the same fragment therefore
    // replaces both fields with whatever the providers return at that moment.
    injectAdapter(instance, adapterProvider.get());
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  public static void injectAdapter(TextFragment instance, TextAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPackInternalDirPath(TextFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
