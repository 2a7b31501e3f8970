package com.welnonor.bar.notch.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. The activity's generatedComponent() result is cast to this type
 * to inject fields.
 */
@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity unsafeCastedTarget);
}
