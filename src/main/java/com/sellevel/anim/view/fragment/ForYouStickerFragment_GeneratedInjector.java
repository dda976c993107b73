package com.sellevel.anim.view.fragment;

/**
 * Injection entry point for ForYouStickerFragment; the implementing component assigns its path.
 */
public interface ForYouStickerFragment_GeneratedInjector {
  void injectForYouStickerFragment(ForYouStickerFragment forYouStickerFragment);
}
