/*
 * Exposes TextAdapter construction to Dagger: the factory stores a Context provider, and each get
 * resolves the Context and passes it to provideTextAdapter, which calls
 * SingletonModuleHilt.INSTANCE.
 */
package com.sellevel.anim.dependency_injection;

import android.content.Context;

import com.sellevel.anim.view.adapter.TextAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModuleHilt_ProvideTextAdapterFactory implements Factory<TextAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModuleHilt_ProvideTextAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextAdapter get() {
    return provideTextAdapter(contextProvider.get());
  }

  public static SingletonModuleHilt_ProvideTextAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModuleHilt_ProvideTextAdapterFactory(contextProvider);
  }

  public static TextAdapter provideTextAdapter(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive a null TextAdapter.
    return Preconditions.checkNotNullFromProvides(SingletonModuleHilt.INSTANCE.provideTextAdapter(context));
  }
}
