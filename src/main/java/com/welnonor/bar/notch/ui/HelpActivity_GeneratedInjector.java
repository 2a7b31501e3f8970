/*
 * Activity-component entry point that Hilt_HelpActivity casts its component to, calling inject
 * once so mFaqAdapter gets set.
 */
package com.welnonor.bar.notch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HelpActivity.class
)
@GeneratedEntryPoint
public interface HelpActivity_GeneratedInjector {
  void inject(HelpActivity helpActivity);
}
