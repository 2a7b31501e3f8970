/*
 * Activity-component entry point for ContactListActivity: Hilt_ContactListActivity casts its
 * component to this interface and calls inject on it once, setting contactsAdapter.
 */
package com.welnonor.bar.notch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ContactListActivity.class
)
@GeneratedEntryPoint
public interface ContactListActivity_GeneratedInjector {
  void inject(ContactListActivity contactListActivity);
}
