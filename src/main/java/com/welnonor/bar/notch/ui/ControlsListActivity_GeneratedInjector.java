/*
 * Entry point installed in the activity component; Hilt_ControlsListActivity casts its component
 * to this type and calls inject once per instance to fill controlAdapter.
 */
package com.welnonor.bar.notch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ControlsListActivity.class
)
@GeneratedEntryPoint
public interface ControlsListActivity_GeneratedInjector {
  void inject(ControlsListActivity controlsListActivity);
}
