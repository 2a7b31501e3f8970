package com.welnonor.bar.notch.ui.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. The activity's generatedComponent() result is cast to this type
 * to inject fields.
 */
@OriginatingElement(
    topLevelClass = IntroActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity unsafeCastedTarget);
}
