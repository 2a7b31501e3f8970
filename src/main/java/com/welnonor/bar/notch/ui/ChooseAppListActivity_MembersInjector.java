package com.welnonor.bar.notch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing, because ChooseAppListActivity declares no injected members, so injectMembers
 * stays empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChooseAppListActivity_MembersInjector implements MembersInjector<ChooseAppListActivity> {
  // No members to inject.
  @Override
  public void injectMembers(ChooseAppListActivity instance) {
  }
}
