/*
 * Supplies ContactsRecyclerViewAdapter instances to Dagger from an Activity provider. Each get
 * call asks the provider for the Activity and builds a fresh adapter; no instance is kept between
 * calls.
 */
package com.welnonor.bar.notch.adapter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsRecyclerViewAdapter_Factory implements Factory<ContactsRecyclerViewAdapter> {
  private final Provider<Activity> activityProvider;

  public ContactsRecyclerViewAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ContactsRecyclerViewAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static ContactsRecyclerViewAdapter_Factory create(Provider<Activity> activityProvider) {
    return new ContactsRecyclerViewAdapter_Factory(activityProvider);
  }

  // Wraps a javax.inject provider through Providers.asDaggerProvider, so both provider kinds lead
  // to the same factory.
  public static ContactsRecyclerViewAdapter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new ContactsRecyclerViewAdapter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  // Builds the adapter straight from a given Activity, without any provider.
  public static ContactsRecyclerViewAdapter newInstance(Activity activity) {
    return new ContactsRecyclerViewAdapter(activity);
  }
}
