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
public final class ControlsAdapter_Factory implements Factory<ControlsAdapter> {
  @Override
  public final ControlsAdapter get() {
    // Always throws NullPointerException, so Dagger cannot build this adapter through this
    // factory.
    throw null;
  }
}
