/*
 * Registers FavouriteViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * view model component, puts the instance into a map keyed by the class name string. KeyModule, in
 * the activity-retained component, adds the same string to a key set. Hilt's factory checks the
 * key set before it reads the map, so both strings must equal the class's fully qualified name.
 */
package com.sellevel.anim.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for its nested modules only.
   */
  private FavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sellevel.anim.view_model.FavouriteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavouriteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sellevel.anim.view_model.FavouriteViewModel";
    }
  }
}
