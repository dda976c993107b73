package com.sellevel.anim.view.languages;

/**
 * Members injection entry point for HindiLanguageActivity; fills its injected fields.
 */
public interface HindiLanguageActivity_GeneratedInjector {
  void injectHindiLanguageActivity(HindiLanguageActivity hindiLanguageActivity);
}
