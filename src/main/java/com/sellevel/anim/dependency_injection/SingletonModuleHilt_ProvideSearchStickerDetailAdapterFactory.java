/*
 * Supplies SearchStickerDetailAdapter instances through Dagger's Factory interface: get pulls a
 * Context from the held provider and hands it to the static provide method, which delegates to
 * SingletonModuleHilt.INSTANCE and rejects a null result.
 */
package com.sellevel.anim.dependency_injection;

import android.content.Context;

import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModuleHilt_ProvideSearchStickerDetailAdapterFactory implements Factory<SearchStickerDetailAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModuleHilt_ProvideSearchStickerDetailAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchStickerDetailAdapter get() {
    // The Context is fetched on every call, so each get builds through the module again; this
    // factory keeps no instance of its own.
    return provideSearchStickerDetailAdapter(contextProvider.get());
  }

  public static SingletonModuleHilt_ProvideSearchStickerDetailAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModuleHilt_ProvideSearchStickerDetailAdapterFactory(contextProvider);
  }

  public static SearchStickerDetailAdapter provideSearchStickerDetailAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModuleHilt.INSTANCE.provideSearchStickerDetailAdapter(context));
  }
}
