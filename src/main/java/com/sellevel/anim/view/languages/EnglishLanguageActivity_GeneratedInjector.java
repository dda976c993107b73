/*
 * Declares a Hilt entry point in the activity component through which an EnglishLanguageActivity
 * instance has its members injected by Hilt.
 */
package com.sellevel.anim.view.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnglishLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnglishLanguageActivity_GeneratedInjector {
  void injectEnglishLanguageActivity(EnglishLanguageActivity englishLanguageActivity);
}
