/*
 * Sets ContactListActivity's contactsAdapter from a provider of ContactsRecyclerViewAdapter. The
 * two create overloads differ only in the provider type they accept; a javax.inject provider is
 * wrapped by Providers.asDaggerProvider before it is stored. injectMembers asks the provider for
 * one adapter and passes it to the static injectContactsAdapter, which assigns the field directly.
 */
package com.welnonor.bar.notch.ui;

import com.welnonor.bar.notch.adapter.ContactsRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Injects ContactListActivity's contactsAdapter.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactListActivity_MembersInjector implements MembersInjector<ContactListActivity> {
  private final Provider<ContactsRecyclerViewAdapter> contactsAdapterProvider;

  public ContactListActivity_MembersInjector(Provider<ContactsRecyclerViewAdapter> contactsAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
  }

  public static MembersInjector<ContactListActivity> create(Provider<ContactsRecyclerViewAdapter> contactsAdapterProvider) {
    return new ContactListActivity_MembersInjector(contactsAdapterProvider);
  }

  public static MembersInjector<ContactListActivity> create(
      javax.inject.Provider<ContactsRecyclerViewAdapter> contactsAdapterProvider) {
    return new ContactListActivity_MembersInjector(Providers.asDaggerProvider(contactsAdapterProvider));
  }

  @Override
  public void injectMembers(ContactListActivity instance) {
    // A new get per call, so each injected activity gets whatever the provider yields: a fresh
    // adapter or a shared one, depending on its scope.
    injectContactsAdapter(instance, contactsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.welnonor.bar.notch.ui.ContactListActivity.contactsAdapter")
  public static void injectContactsAdapter(ContactListActivity instance, ContactsRecyclerViewAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }
}
