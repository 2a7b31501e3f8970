package com.welnonor.bar.notch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing, because HelpActivity declares no injected members, so injectMembers stays
 * empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  // No members to inject.
  @Override
  public void injectMembers(HelpActivity instance) {
  }
}
