package com.welnonor.bar.notch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing, because ControlsListActivity declares no injected members, so injectMembers
 * stays empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class ControlsListActivity_MembersInjector implements MembersInjector<ControlsListActivity> {
  // No members to inject.
  @Override
  public void injectMembers(ControlsListActivity instance) {
  }
}
