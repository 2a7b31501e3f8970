package com.welnonor.bar.notch.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
  // Always throws NullPointerException, so no instance is ever produced here.
  @Override
  public final ContactsRecyclerViewAdapter get() {
    throw null;
  }
}
