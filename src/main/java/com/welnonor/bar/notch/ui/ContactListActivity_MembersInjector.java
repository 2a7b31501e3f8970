package com.welnonor.bar.notch.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing, because ContactListActivity declares no injected members, so injectMembers
 * stays empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class ContactListActivity_MembersInjector implements MembersInjector<ContactListActivity> {
  // No members to inject.
  @Override
  public void injectMembers(ContactListActivity instance) {
  }
}
