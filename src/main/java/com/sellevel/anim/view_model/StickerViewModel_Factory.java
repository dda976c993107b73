/*
 * Creates StickerViewModel instances for Dagger without dependencies, so create hands out one
 * shared factory while get builds a new view model each time.
 */
package com.sellevel.anim.view_model;

import dagger.internal.Factory;

public final class StickerViewModel_Factory implements Factory<StickerViewModel> {
  @Override
  public StickerViewModel get() {
    return newInstance();
  }

  public static StickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StickerViewModel newInstance() {
    return new StickerViewModel();
  }

  private static final class InstanceHolder {
    private static final StickerViewModel_Factory INSTANCE = new StickerViewModel_Factory();
  }
}
