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
public final class AppsRecyclerViewAdapter_Factory implements Factory<AppsRecyclerViewAdapter> {
  // Always throws NullPointerException, so Dagger can never supply this adapter through this
  // factory.
  @Override
  public final AppsRecyclerViewAdapter get() {
    throw null;
  }
}
