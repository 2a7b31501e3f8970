package com.welnonor.bar.notch.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. Its inject method takes the activity to inject.
 */
@OriginatingElement(
    topLevelClass = SetUpLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SetUpLanguageActivity_GeneratedInjector {
  void injectSetUpLanguageActivity(SetUpLanguageActivity unsafeCastedTarget);
}
