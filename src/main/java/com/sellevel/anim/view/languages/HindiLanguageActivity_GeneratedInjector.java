/*
 * Declares a Hilt entry point in the activity component through which a HindiLanguageActivity
 * instance has its members injected by Hilt.
 */
package com.sellevel.anim.view.languages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HindiLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HindiLanguageActivity_GeneratedInjector {
  void injectHindiLanguageActivity(HindiLanguageActivity hindiLanguageActivity);
}
