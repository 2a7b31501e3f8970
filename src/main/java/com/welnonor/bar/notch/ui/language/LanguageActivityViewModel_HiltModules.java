/*
 * Groups two Dagger modules for LanguageActivityViewModel, both installed in the ViewModel
 * component, with the ViewModel class recorded as their originating element.
 */
package com.welnonor.bar.notch.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LanguageActivityViewModel.class
)
public final class LanguageActivityViewModel_HiltModules {

  @InstallIn({ViewModelComponent.class})
  @dagger.Module
  public static final class KeyModule {
  }

  @InstallIn({ViewModelComponent.class})
  @dagger.Module
  public abstract static class BindsModule {
  }
}
