/*
 * An activity-component entry point for injecting ChooseAppListActivity:
 * Hilt_ChooseAppListActivity casts its component to this type and calls inject once.
 */
package com.welnonor.bar.notch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChooseAppListActivity.class
)
@GeneratedEntryPoint
public interface ChooseAppListActivity_GeneratedInjector {
  void inject(ChooseAppListActivity chooseAppListActivity);
}
