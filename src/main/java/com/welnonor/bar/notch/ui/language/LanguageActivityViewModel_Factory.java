/*
 * Creates LanguageActivityViewModel through its no-argument constructor, returning a new instance
 * on every get() call because the ViewModel takes no dependencies.
 */
package com.welnonor.bar.notch.ui.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageActivityViewModel_Factory implements Factory<LanguageActivityViewModel> {
  @Override
  public final LanguageActivityViewModel get() {
    return new LanguageActivityViewModel();
  }

  public static final class InstanceHolder {
  }
}
