package com.welnonor.bar.notch.ui.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagerOnBoardingAdapter_Factory implements Factory<PagerOnBoardingAdapter> {
  @Override
  public final PagerOnBoardingAdapter get() {
    throw null;
  }
}
