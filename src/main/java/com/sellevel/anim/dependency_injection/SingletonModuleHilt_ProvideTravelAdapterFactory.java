/*
 * Builds TravelAdapter objects for Dagger by turning a Context provider into a module call: get
 * asks the provider for a Context, then provideTravelAdapter forwards it to
 * SingletonModuleHilt.INSTANCE.
 */
package com.sellevel.anim.dependency_injection;

import android.content.Context;

import com.sellevel.anim.view.adapter.TravelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModuleHilt_ProvideTravelAdapterFactory implements Factory<TravelAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModuleHilt_ProvideTravelAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TravelAdapter get() {
    return provideTravelAdapter(contextProvider.get());
  }

  /**
   * create is equivalent to the public constructor; the static provide method can also be called
   * directly with a Context, without going through the provider.
   */
  public static SingletonModuleHilt_ProvideTravelAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModuleHilt_ProvideTravelAdapterFactory(contextProvider);
  }

  public static TravelAdapter provideTravelAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModuleHilt.INSTANCE.provideTravelAdapter(context));
  }
}
