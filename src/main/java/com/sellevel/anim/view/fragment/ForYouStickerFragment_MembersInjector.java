/*
 * Gives a ForYouStickerFragment its PackInternalDirPath: the injector keeps one provider, and
 * injectMembers reads a value from it and stores it through injectPackInternalDirPath.
 */
package com.sellevel.anim.view.fragment;

import com.sellevel.anim.utils.PackInternalDirPath;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the other member injectors in this package, this one sets no adapter; packInternalDirPath
 * is the only field it writes.
 */
public final class ForYouStickerFragment_MembersInjector implements MembersInjector<ForYouStickerFragment> {
  private final Provider<PackInternalDirPath> packInternalDirPathProvider;

  public ForYouStickerFragment_MembersInjector(
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    this.packInternalDirPathProvider = packInternalDirPathProvider;
  }

  public static MembersInjector<ForYouStickerFragment> create(
      Provider<PackInternalDirPath> packInternalDirPathProvider) {
    return new ForYouStickerFragment_MembersInjector(packInternalDirPathProvider);
  }

  @Override
  public void injectMembers(ForYouStickerFragment instance) {
    injectPackInternalDirPath(instance, packInternalDirPathProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it overwrites the field on every
   * call.
   */
  public static void injectPackInternalDirPath(ForYouStickerFragment instance,
      PackInternalDirPath packInternalDirPath) {
    instance.packInternalDirPath = packInternalDirPath;
  }
}
