/*
 * Hands Dagger the StickerViewModel key string as a Factory. get and the static provide both take
 * it from KeyModule.provide and fail if it is null. create returns one shared instance.
 */
package com.sellevel.anim.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single instance when create is first called, and class loading makes
   * that happen once only.
   */
  private static final class InstanceHolder {
    private static final StickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
