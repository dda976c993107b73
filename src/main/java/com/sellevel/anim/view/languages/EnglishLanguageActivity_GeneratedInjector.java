package com.sellevel.anim.view.languages;

/**
 * Members injection entry point for EnglishLanguageActivity; fills its injected fields.
 */
public interface EnglishLanguageActivity_GeneratedInjector {
  void injectEnglishLanguageActivity(EnglishLanguageActivity englishLanguageActivity);
}
